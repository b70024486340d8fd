// Stand-in for the service bus: Handles a command posted from the console, such as an expression editor's submit.
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public interface EventHandlerAction
{
    void handleEvent(HttpServletRequest request, XmlObject config, String commandId);
}
