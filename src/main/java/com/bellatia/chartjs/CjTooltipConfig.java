package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.InteractionMode;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Tooltip configuration for Chart.js charts.
 *
 */
public class CjTooltipConfig implements Jsonable
{
    /**
     * All fields are boxed so null means unset. Only non-null fields reach the JSON, and hasValues
     * checks each one.
     */
    private Boolean enabled;
    private InteractionMode mode;
    private Boolean intersect;
    private String position;
    private String backgroundColor;
    private String titleColor;
    private String bodyColor;
    private String footerColor;
    private String borderColor;
    private Integer borderWidth;
    private Integer cornerRadius;
    private Integer caretSize;
    private Integer caretPadding;
    private Integer padding;
    /**
     * The title font has size and weight; the body and footer fonts carry only a size.
     */
    private Integer titleFontSize;
    private String titleFontWeight;
    private Integer bodyFontSize;
    private Integer footerFontSize;

    /**
     * Creates a tooltip configuration.
     */
    public CjTooltipConfig()
    {
    }

    /**
     * Sets whether tooltips are enabled.
     *
     * @param enabled true to enable tooltips
     * @return this tooltip configuration
     */
    public CjTooltipConfig setEnabled(boolean enabled)
    {
        // Setting false still counts as a value: "enabled": false is written and hasValues becomes
        // true.
        this.enabled = enabled;
        return this;
    }

    /**
     * Sets the interaction mode for tooltips.
     *
     * @param mode the interaction mode
     * @return this tooltip configuration
     */
    public CjTooltipConfig setMode(InteractionMode mode)
    {
        this.mode = mode;
        return this;
    }

    /**
     * Sets whether the tooltip should intersect with the item.
     *
     * @param intersect true if must intersect
     * @return this tooltip configuration
     */
    public CjTooltipConfig setIntersect(boolean intersect)
    {
        // Like enabled, false is written explicitly rather than being treated as unset.
        this.intersect = intersect;
        return this;
    }

    /**
     * Sets the tooltip position relative to the element.
     *
     * @param position "average" or "nearest"
     * @return this tooltip configuration
     */
    public CjTooltipConfig setPosition(String position)
    {
        // Stored and written unchanged. Nothing here checks it against the documented choices.
        this.position = position;
        return this;
    }

    /**
     * Sets the background color.
     *
     * @param color the color (e.g., "rgba(0,0,0,0.8)")
     * @return this tooltip configuration
     */
    public CjTooltipConfig setBackgroundColor(String color)
    {
        this.backgroundColor = color;
        return this;
    }

    /**
     * Sets the title text color.
     *
     * @param color the color
     * @return this tooltip configuration
     */
    public CjTooltipConfig setTitleColor(String color)
    {
        this.titleColor = color;
        return this;
    }

    /**
     * Sets the body text color.
     *
     * @param color the color
     * @return this tooltip configuration
     */
    public CjTooltipConfig setBodyColor(String color)
    {
        this.bodyColor = color;
        return this;
    }

    /**
     * Sets the footer text color.
     *
     * @param color the color
     * @return this tooltip configuration
     */
    public CjTooltipConfig setFooterColor(String color)
    {
        this.footerColor = color;
        return this;
    }

    /**
     * Sets the border color.
     *
     * @param color the color
     * @return this tooltip configuration
     */
    public CjTooltipConfig setBorderColor(String color)
    {
        this.borderColor = color;
        return this;
    }

    /**
     * Sets the border width.
     *
     * @param width the width in pixels
     * @return this tooltip configuration
     */
    public CjTooltipConfig setBorderWidth(int width)
    {
        // Kept as the given int with no range check. 0 is a set value and is written as
        // "borderWidth": 0.
        this.borderWidth = width;
        return this;
    }

    /**
     * Sets the corner radius.
     *
     * @param radius the radius in pixels
     * @return this tooltip configuration
     */
    public CjTooltipConfig setCornerRadius(int radius)
    {
        this.cornerRadius = radius;
        return this;
    }

    /**
     * Sets the caret (arrow) size.
     *
     * @param size the size in pixels
     * @return this tooltip configuration
     */
    public CjTooltipConfig setCaretSize(int size)
    {
        this.caretSize = size;
        return this;
    }

    /**
     * Sets the caret padding.
     *
     * @param padding the padding in pixels
     * @return this tooltip configuration
     */
    public CjTooltipConfig setCaretPadding(int padding)
    {
        this.caretPadding = padding;
        return this;
    }

    /**
     * Sets the tooltip padding.
     *
     * @param padding the padding in pixels
     * @return this tooltip configuration
     */
    public CjTooltipConfig setPadding(int padding)
    {
        // Distinct from caretPadding; each is written under its own key.
        this.padding = padding;
        return this;
    }

    /**
     * Sets the title font size.
     *
     * @param size the font size
     * @return this tooltip configuration
     */
    public CjTooltipConfig setTitleFontSize(int size)
    {
        // Stored as titleFontSize but written as "size" inside the nested "titleFont" object.
        this.titleFontSize = size;
        return this;
    }

    /**
     * Sets the title font weight.
     *
     * @param weight the font weight
     * @return this tooltip configuration
     */
    public CjTooltipConfig setTitleFontWeight(String weight)
    {
        this.titleFontWeight = weight;
        return this;
    }

    /**
     * Sets the body font size.
     *
     * @param size the font size
     * @return this tooltip configuration
     */
    public CjTooltipConfig setBodyFontSize(int size)
    {
        this.bodyFontSize = size;
        return this;
    }

    /**
     * Sets the footer font size.
     *
     * @param size the font size
     * @return this tooltip configuration
     */
    public CjTooltipConfig setFooterFontSize(int size)
    {
        this.footerFontSize = size;
        return this;
    }

    // Getters

    public Boolean getEnabled()
    {
        // Getters return null for anything never set, unlike the primitive setter arguments.
        return enabled;
    }

    public InteractionMode getMode()
    {
        return mode;
    }

    public Boolean getIntersect()
    {
        return intersect;
    }

    public String getPosition()
    {
        return position;
    }

    public String getBackgroundColor()
    {
        return backgroundColor;
    }

    public String getTitleColor()
    {
        return titleColor;
    }

    public String getBodyColor()
    {
        return bodyColor;
    }

    public String getFooterColor()
    {
        return footerColor;
    }

    public String getBorderColor()
    {
        return borderColor;
    }

    public Integer getBorderWidth()
    {
        return borderWidth;
    }

    public Integer getCornerRadius()
    {
        return cornerRadius;
    }

    public Integer getCaretSize()
    {
        return caretSize;
    }

    public Integer getCaretPadding()
    {
        return caretPadding;
    }

    public Integer getPadding()
    {
        return padding;
    }

    public Integer getTitleFontSize()
    {
        return titleFontSize;
    }

    public String getTitleFontWeight()
    {
        return titleFontWeight;
    }

    public Integer getBodyFontSize()
    {
        return bodyFontSize;
    }

    public Integer getFooterFontSize()
    {
        return footerFontSize;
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
        if (enabled != null)
        {
            json.put("enabled", enabled);
        }
        if (mode != null)
        {
            // Writes the enum's getValue() result rather than its Java name.
            json.put("mode", mode.getValue());
        }
        if (intersect != null)
        {
            json.put("intersect", intersect);
        }
        if (position != null)
        {
            json.put("position", position);
        }
        if (backgroundColor != null)
        {
            json.put("backgroundColor", backgroundColor);
        }
        if (titleColor != null)
        {
            json.put("titleColor", titleColor);
        }
        if (bodyColor != null)
        {
            json.put("bodyColor", bodyColor);
        }
        if (footerColor != null)
        {
            json.put("footerColor", footerColor);
        }
        if (borderColor != null)
        {
            json.put("borderColor", borderColor);
        }
        if (borderWidth != null)
        {
            json.put("borderWidth", borderWidth);
        }
        if (cornerRadius != null)
        {
            json.put("cornerRadius", cornerRadius);
        }
        if (caretSize != null)
        {
            json.put("caretSize", caretSize);
        }
        if (caretPadding != null)
        {
            json.put("caretPadding", caretPadding);
        }
        if (padding != null)
        {
            json.put("padding", padding);
        }
        // Font settings go into nested objects keyed titleFont, bodyFont and footerFont, each
        // built only when one of its fields is set. Example: setTitleFontWeight("bold") alone
        // gives "titleFont": {"weight": "bold"}.
        if (titleFontSize != null || titleFontWeight != null)
        {
            JsonObject titleFont = new JsonObject();
            if (titleFontSize != null)
            {
                titleFont.put("size", titleFontSize);
            }
            if (titleFontWeight != null)
            {
                titleFont.put("weight", titleFontWeight);
            }
            json.put("titleFont", titleFont);
        }
        // The body font has only a size, so this object always holds exactly one key.
        if (bodyFontSize != null)
        {
            JsonObject bodyFont = new JsonObject();
            bodyFont.put("size", bodyFontSize);
            json.put("bodyFont", bodyFont);
        }
        if (footerFontSize != null)
        {
            JsonObject footerFont = new JsonObject();
            footerFont.put("size", footerFontSize);
            json.put("footerFont", footerFont);
        }
        // Returns an empty object, never null, when nothing is set.
        return json;
    }

    /**
     * Checks if any values have been set.
     *
     * @return true if any configuration has been explicitly set
     */
    public boolean hasValues()
    {
        // Must cover all eighteen fields that toJsonValue writes. It is true exactly when the JSON
        // holds at least one key, so a new field belongs in both places.
        return enabled != null || mode != null || intersect != null ||
               position != null || backgroundColor != null || titleColor != null ||
               bodyColor != null || footerColor != null || borderColor != null ||
               borderWidth != null || cornerRadius != null || caretSize != null ||
               caretPadding != null || padding != null || titleFontSize != null ||
               titleFontWeight != null || bodyFontSize != null || footerFontSize != null;
    }
}
