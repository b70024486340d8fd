// Stand-in for the service bus: The action's read-only summary in the console.
package com.bea.wli.sb.stages.component;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public interface SummaryAction
{
    String getSummary(SummaryBuilder builder, HttpServletRequest request, XmlObject config, String seqId);
}
