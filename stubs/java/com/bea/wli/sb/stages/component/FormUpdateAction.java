// Stand-in for the service bus: Puts the console form's posted fields into the action's config.
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public interface FormUpdateAction
{
    void updateModel(HttpServletRequest request, XmlObject config);
}
