package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * Stand-in for the Bellatia HTML page framework (com.bellatia.html), which no registry serves:
 * only the members that the chart library calls. An application brings the real framework.
 *
 * The head of a page.
 */
public class Head extends Element<Head> {
    public Head() {
        super("head");
    }

    public Head addElement(Element<?> element) {
        addChild(element);
        return this;
    }
}
