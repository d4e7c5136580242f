package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * Stand-in for the Bellatia HTML page framework (com.bellatia.html), which no registry serves:
 * only the members that the chart library calls. An application brings the real framework.
 *
 * A script tag, with inline code or a src.
 */
public class JavaScript extends Element<JavaScript> {
    private String srcCode = "";

    /**
     * A script for inline code, set with setSrcCode.
     */
    public JavaScript() {
        super("script");
    }

    /**
     * A script that loads src.
     */
    public JavaScript(String src) {
        this();
        addAttribute("src", src);
    }

    public JavaScript setSrcCode(String code) {
        srcCode = code;
        return this;
    }

    @Override
    protected String getContent() {
        return srcCode;
    }
}
