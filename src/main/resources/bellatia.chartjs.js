/**
 * Bellatia ChartJsLib, the browser side (Chart.js 4.4).
 *
 * The page's init script calls createChart for each chart, and the server's chart methods
 * (updateChart, reset, render, stop, resize, destroy) arrive as executeMethod calls.
 */
var bellatia = window.bellatia || {};
window.bellatia = bellatia;

bellatia.chartjs = (function () {
    /** The charts created on this page, by the id of their element. */
    var charts = {};

    return {
        /**
         * Creates the Chart.js object that componentType names ("Chart") on the element with
         * that id, with that config, and keeps it under the id.
         */
        createChart: function (id, componentType, config) {
            var element = document.getElementById(id);
            charts[id] = new window[componentType](element, config);
            return charts[id];
        },

        /**
         * Calls a method of the chart kept under the id with the arguments that follow its name.
         */
        executeMethod: function (id, methodName) {
            var chart = charts[id];
            var args = Array.prototype.slice.call(arguments, 2);
            return chart[methodName].apply(chart, args);
        }
    };
})();
