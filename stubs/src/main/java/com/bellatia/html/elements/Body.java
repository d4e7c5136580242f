package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * Stand-in for the Bellatia HTML page framework (com.bellatia.html), which no registry serves:
 * only the members that the chart library calls. An application brings the real framework.
 *
 * The body of a page.
 */
public class Body extends Element<Body> {
    public Body() {
        super("body");
    }

    public Body addElement(Element<?> element) {
        addChild(element);
        return this;
    }

    public boolean containsElement(String id) {
        return findElement(id) != null;
    }
}
