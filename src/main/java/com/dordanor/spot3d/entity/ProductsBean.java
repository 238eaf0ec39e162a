/*
 * Data holder for one purchasable product: prices, day count, discount and per-day texts, an end
 * time and an extra block of display hints. Prices mix types, since actual_price is an int while
 * original_price, discount and every_day are strings, so callers must format them differently.
 * Accessors only read and write fields, with no validation; the nested ProductsExtra keeps
 * selected as text and converts it on read.
 */
package com.dordanor.spot3d.entity;

public class ProductsBean
{
    private int actual_price;

    private String actual_text;

    private int days;

    private String discount;

    private String every_day;

    private ProductsExtra extra;

    private int id;

    private String name;

    private String original_price;

    private long time_end;

    public int getActual_price()
    {
        return actual_price;
    }

    public String getActual_text()
    {
        return actual_text;
    }

    public int getDays()
    {
        return days;
    }

    public String getDiscount()
    {
        return discount;
    }

    public String getEvery_day()
    {
        return every_day;
    }

    public ProductsExtra getExtra()
    {
        return extra;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getOriginal_price()
    {
        return original_price;
    }

    public long getTime_end()
    {
        return time_end;
    }

    public void setActual_price(int actual_price)
    {
        this.actual_price = actual_price;
    }

    public void setActual_text(String actual_text)
    {
        this.actual_text = actual_text;
    }

    public void setDays(int days)
    {
        this.days = days;
    }

    public void setDiscount(String discount)
    {
        this.discount = discount;
    }

    public void setEvery_day(String every_day)
    {
        this.every_day = every_day;
    }

    public void setExtra(ProductsExtra extra)
    {
        this.extra = extra;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOriginal_price(String original_price)
    {
        this.original_price = original_price;
    }

    public void setTime_end(long time_end)
    {
        this.time_end = time_end;
    }

    public static class ProductsExtra
    {
        private String buttonText;

        public String getButtonText()
        {
            return buttonText;
        }

        /**
         * Boolean.parseBoolean returns true only for "true" in any letter case; null, "1" or "yes"
         * all give false.
         */
        public boolean isSelected()
        {
            return Boolean.parseBoolean(selected);
        }

        /**
         * Stored as received text; there is no getter for it, so read it through isSelected().
         */
        private String selected;

        public void setButtonText(String buttonText)
        {
            this.buttonText = buttonText;
        }

        public void setSelected(String selected)
        {
            this.selected = selected;
        }
    }
}
