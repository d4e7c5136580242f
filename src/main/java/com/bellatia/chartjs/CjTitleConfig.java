package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.LegendPosition;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Title configuration for Chart.js charts.
 *
 */
public class CjTitleConfig implements Jsonable
{
    /**
     * Fields are boxed so null can mean unset. toJsonValue and hasValues skip every null field.
     */
    private Boolean display;
    private String text;
    private LegendPosition position;
    private String color;
    private String align;
    private Integer padding;
    private Integer fontSize;
    private String fontWeight;
    private String fontFamily;

    /**
     * Creates a title configuration.
     */
    public CjTitleConfig()
    {
    }

    /**
     * Creates a title configuration with text.
     *
     * @param text the title text
     */
    public CjTitleConfig(String text)
    {
        this.text = text;
        // Giving text turns display on. A title that should stay hidden needs setDisplay(false)
        // after this.
        this.display = true;
    }

    /**
     * Sets whether to display the title.
     *
     * @param display true to display
     * @return this title configuration
     */
    public CjTitleConfig setDisplay(boolean display)
    {
        this.display = display;
        return this;
    }

    /**
     * Sets the title text.
     *
     * @param text the title text
     * @return this title configuration
     */
    public CjTitleConfig setText(String text)
    {
        this.text = text;
        // Also forces display on, so a setDisplay(false) made before setText is undone. Order
        // matters.
        this.display = true;
        return this;
    }

    /**
     * Sets the title position.
     *
     * @param position the position
     * @return this title configuration
     */
    public CjTitleConfig setPosition(LegendPosition position)
    {
        this.position = position;
        return this;
    }

    /**
     * Sets the title color.
     *
     * @param color the color (e.g., "#333333" or "rgba(0,0,0,0.8)")
     * @return this title configuration
     */
    public CjTitleConfig setColor(String color)
    {
        this.color = color;
        return this;
    }

    /**
     * Sets the title alignment.
     *
     * @param align "start", "center", or "end"
     * @return this title configuration
     */
    public CjTitleConfig setAlign(String align)
    {
        this.align = align;
        return this;
    }

    /**
     * Sets the padding around the title.
     *
     * @param padding the padding in pixels
     * @return this title configuration
     */
    public CjTitleConfig setPadding(int padding)
    {
        // Stored as a boxed Integer, so any int, including 0, counts as set and is written.
        this.padding = padding;
        return this;
    }

    /**
     * Sets the font size.
     *
     * @param size the font size in pixels
     * @return this title configuration
     */
    public CjTitleConfig setFontSize(int size)
    {
        this.fontSize = size;
        return this;
    }

    /**
     * Sets the font weight.
     *
     * @param weight the font weight (e.g., "bold", "normal")
     * @return this title configuration
     */
    public CjTitleConfig setFontWeight(String weight)
    {
        this.fontWeight = weight;
        return this;
    }

    /**
     * Sets the font family.
     *
     * @param family the font family (e.g., "Arial", "Helvetica")
     * @return this title configuration
     */
    public CjTitleConfig setFontFamily(String family)
    {
        this.fontFamily = family;
        return this;
    }

    /**
     * Sets both font size and weight.
     *
     * @param size the font size in pixels
     * @param weight the font weight
     * @return this title configuration
     */
    public CjTitleConfig setFont(int size, String weight)
    {
        // Overwrites size and weight together but leaves fontFamily as it was.
        this.fontSize = size;
        this.fontWeight = weight;
        return this;
    }

    // Getters

    public Boolean getDisplay()
    {
        return display;
    }

    public String getText()
    {
        return text;
    }

    public LegendPosition getPosition()
    {
        return position;
    }

    public String getColor()
    {
        return color;
    }

    public String getAlign()
    {
        return align;
    }

    public Integer getPadding()
    {
        return padding;
    }

    public Integer getFontSize()
    {
        return fontSize;
    }

    public String getFontWeight()
    {
        return fontWeight;
    }

    public String getFontFamily()
    {
        return fontFamily;
    }

    @Override
    public void initFromJson(JsonValue json)
    {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue()
    {
        JsonObject json = new JsonObject();
        if (display != null)
        {
            json.put("display", display);
        }
        if (text != null)
        {
            json.put("text", text);
        }
        if (position != null)
        {
            // The enum's getValue() result is written, not its Java name. Title positions reuse
            // the LegendPosition enum.
            json.put("position", position.getValue());
        }
        if (color != null)
        {
            json.put("color", color);
        }
        if (align != null)
        {
            json.put("align", align);
        }
        if (padding != null)
        {
            json.put("padding", padding);
        }
        // The three font fields are nested under one "font" object, built only when at least one
        // is set, so no empty object is emitted. Example: setFontSize(16) alone gives "font":
        // {"size": 16}.
        if (fontSize != null || fontWeight != null || fontFamily != null)
        {
            JsonObject font = new JsonObject();
            if (fontSize != null)
            {
                font.put("size", fontSize);
            }
            if (fontWeight != null)
            {
                font.put("weight", fontWeight);
            }
            if (fontFamily != null)
            {
                font.put("family", fontFamily);
            }
            json.put("font", font);
        }
        return json;
    }

    /**
     * Checks if any values have been set.
     *
     * @return true if any configuration has been explicitly set
     */
    public boolean hasValues()
    {
        // Must list the same fields toJsonValue writes, so it is true exactly when the JSON would
        // contain at least one key. A new field needs adding in both places.
        return display != null || text != null || position != null ||
               color != null || align != null || padding != null ||
               fontSize != null || fontWeight != null || fontFamily != null;
    }
}
