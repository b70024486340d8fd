// Stand-in for the service bus console: fills an HTML template's ${NAME} placeholders.
package com.bea.alsb.console.common.support;

public class HtmlProperties
{
    public static String insertValue(String html, String name, String value)
    {
        return html.replace("${" + name + "}", value == null ? "" : value);
    }
}
