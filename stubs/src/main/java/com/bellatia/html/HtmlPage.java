package com.bellatia.html;

import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Head;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bellatia HTML page framework (com.bellatia.html), which no registry serves:
 * only the members that the chart library calls. An application brings the real framework.
 *
 * A page with a head and a body. It keeps the JavaScript calls its elements make and runs them in
 * the browser once the DOM has loaded.
 */
public class HtmlPage {
    private final Head head = new Head();
    private final Body body = new Body();
    private final List<String> jsCalls = new ArrayList<>();

    public HtmlPage() {
        // Package members of Element are not inherited outside this package, hence the casts.
        ((Element<?>) head).attach(this);
        ((Element<?>) body).attach(this);
    }

    public Head getHead() {
        return head;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Searches the head, then the body.
     */
    public Element<?> getElementById(String id) {
        Element<?> found = head.findElement(id);
        return found != null ? found : body.findElement(id);
    }

    void addJs(String call) {
        jsCalls.add(call);
    }

    /**
     * Writes the page as one HTML document.
     */
    public String toHtml() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html>\n");
        ((Element<?>) head).writeHtml(html);
        ((Element<?>) body).writeStart(html);
        if (!jsCalls.isEmpty()) {
            html.append("<script>\ndocument.addEventListener('DOMContentLoaded', function() {\n");
            jsCalls.forEach(call -> html.append("  ").append(call).append(";\n"));
            html.append("});\n</script>\n");
        }
        return html.append("</body>\n</html>\n").toString();
    }
}
