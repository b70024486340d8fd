// Stand-in for the service bus: The action's fields in the console's edit form.
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public interface HtmlAction
{
    String getHtml(HttpServletRequest request, XmlObject config);
}
