package com.bellatia.chartjs;

import com.bellatia.html.Element;
import com.bellatia.html.elements.Body;
import com.bellatia.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Base class for Chart.js elements. On initialization it makes sure the page
 * has an init script and adds the code that creates the chart to it.
 */
public abstract class ChartJsComponent<T extends ChartJsComponent<T>>
        extends Element<T> {
    private final JsonObject config;
    private final String componentType;

    public ChartJsComponent(String tagName, String componentType) {
        super(tagName);
        this.componentType = componentType;
        config = new JsonObject();
    }

    public String getComponentType() {
        return componentType;
    }

    public JsonObject getConfig() {
        return config;
    }

    @Override
    protected void initialize() {
        Body body = getPage().getBody();
        // All components on a page share one init script. Each one appends its own createChart
        // call to it.
        if(!body.containsElement(ChartJsInitScript.ID)) {
            body.addElement(new ChartJsInitScript());
        }
        // This must run after the guard above. initializeComponent looks the script up by ID and
        // casts it, so it needs the script to be present.
        initializeComponent();
    }

    /**
     * Calls any method from a chart instance that is eligible.
     * @param methodName Name of any public method within Chart.js instance 
     * @param args undetermined number of arguments that need to be passed into that method call.
     *              Make sure these args match with the param count and order of what the actual method expects.
     */
    protected void callMethod(String methodName, Object ...args) {
        ArrayList<Object> list = new ArrayList<>();
        // The id and method name are wrapped in single quotes to become JavaScript string
        // literals. Values in args are added without quotes.
        list.add(String.format("'%s'", getId()));
        list.add(String.format("'%s'", methodName));
        // List.of throws NullPointerException if any argument is null.
        list.addAll(List.of(args));
        executeJs("bellatia.chartjs.executeMethod", list);
    }

    /**
     * Adds a chartjs config option.
     */
    protected void setConfig(String optionName, Object value) {
        if(value instanceof String) {
            config.put(optionName, value.toString());
        } else {
            config.put(optionName, value);
        }
    }

    /**
     * Set the width of the chart element
     * @param width e.g. "400px", "50%"
     */
    @SuppressWarnings("unchecked")
    public T setWidth(String width) {
        updateStyleProperty("width", width);
        return (T) this;
    }

    /**
     * Sets the width of the chart element
     * @param widthPx e.g. 400 = "400px".
     */
    @SuppressWarnings("unchecked")
    public T setWidth(int widthPx) {
        // No range check. For example, 0 gives "0px" and -5 gives "-5px".
        setWidth(widthPx + "px");
        return (T) this;
    }

    /**
     * Same as setWidth but for height of the HTML element.
     */
    @SuppressWarnings("unchecked")
    public T setHeight(String height) {
        updateStyleProperty("height", height);
        return (T) this;
    }

    /**
     * Same as setWidth but for height of the HTML element.
     * @param heightPx e.g. 400 = "400px".
     */
    @SuppressWarnings("unchecked")
    public T setHeight(int heightPx) {
        setHeight(heightPx + "px");
        return (T) this;
    }

    private void updateStyleProperty(String property, String value) {
        String existingStyle = getAttribute("style");
        String newProperty = property + ": " + value + ";";

        if (existingStyle == null || existingStyle.isEmpty()) {
            addAttribute("style", newProperty);
        } else {
            // Remove existing property if present (not e.g. max-width when setting width)
            String regex = "(?<![\\w-])" + property + "\\s*:\\s*[^;]+;?";
            existingStyle = existingStyle.replaceAll(regex, "").trim();

            // Add the new property
            if (existingStyle.isEmpty()) {
                addAttribute("style", newProperty);
            } else {
                // The new property is always appended at the end, after a ";" that closes the last
                // one. For example, "max-width: 90%; width: 50%" with setWidth(400) becomes
                // "max-width: 90%; width: 400px;", and "margin: auto" becomes "margin: auto;
                // width: 400px;".
                addAttribute("style", existingStyle + (existingStyle.endsWith(";") ? " " : "; ") + newProperty);
            }
        }
    }

    /**
     * Adds the Js code to initialize the component 
     */
    private void initializeComponent() {
        ChartJsInitScript script = (ChartJsInitScript) getPage().getElementById(ChartJsInitScript.ID);
        // The config is serialized once, at initialization. setConfig calls made later do not
        // reach the generated script line.
        script.addCode(String.format("bellatia.chartjs.createChart('%s', '%s', %s);", getId(), getComponentType(), getConfig().toJsonString()));
    }
}
