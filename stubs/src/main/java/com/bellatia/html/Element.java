package com.bellatia.html;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the Bellatia HTML page framework (com.bellatia.html), which no registry serves:
 * only the members that the chart library calls. An application brings the real framework.
 *
 * An HTML element with attributes and child elements. Once it joins a page, it is initialized.
 */
public abstract class Element<T extends Element<T>> {
    private static int lastId;

    private final String tagName;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Element<?>> children = new ArrayList<>();
    private HtmlPage page;

    protected Element(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Returns the id attribute, giving the element a unique one if none was set.
     */
    public String getId() {
        if (getAttribute("id") == null) {
            setId("element" + nextId());
        }
        return getAttribute("id");
    }

    private static synchronized int nextId() {
        return ++lastId;
    }

    public T setId(String id) {
        return addAttribute("id", id);
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Sets or replaces an attribute.
     */
    @SuppressWarnings("unchecked")
    public T addAttribute(String name, String value) {
        attributes.put(name, value);
        return (T) this;
    }

    public HtmlPage getPage() {
        return page;
    }

    /**
     * Called once, when the element joins a page.
     */
    protected void initialize() {
    }

    /**
     * Has the page run {@code function(arg1, arg2, ...)} in the browser, the arguments written as
     * given.
     */
    protected void executeJs(String function, List<Object> args) {
        StringJoiner call = new StringJoiner(", ", function + "(", ")");
        args.forEach(arg -> call.add(String.valueOf(arg)));
        page.addJs(call.toString());
    }

    /**
     * Adds a child element, which joins this element's page.
     */
    protected void addChild(Element<?> child) {
        children.add(child);
        if (page != null) {
            child.attach(page);
        }
    }

    /**
     * Returns this element or the descendant with that id, or null.
     */
    protected Element<?> findElement(String id) {
        if (id.equals(getAttribute("id"))) {
            return this;
        }
        for (Element<?> child : children) {
            Element<?> found = child.findElement(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The text written between the tags, before the children.
     */
    protected String getContent() {
        return "";
    }

    void attach(HtmlPage page) {
        if (this.page == null) {
            this.page = page;
            initialize();
        }
    }

    void writeStart(StringBuilder html) {
        html.append('<').append(tagName);
        attributes.forEach((name, value) -> html.append(' ').append(name).append("=\"")
                .append(escape(value)).append('"'));
        html.append('>').append(getContent());
        if (!children.isEmpty()) {
            html.append('\n');
        }
        children.forEach(child -> child.writeHtml(html));
    }

    void writeHtml(StringBuilder html) {
        writeStart(html);
        html.append("</").append(tagName).append(">\n");
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
