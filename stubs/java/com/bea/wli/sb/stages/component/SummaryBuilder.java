// Stand-in for the service bus: renders the summaries of a sequence's nested actions through their factories.
package com.bea.wli.sb.stages.component;

import com.bea.wli.sb.stages.DefaultActionProviderFactory;
import com.bea.wli.sb.stages.StageFactory;
import com.bea.wli.sb.stages.config.ActionSeqType;

import javax.servlet.http.HttpServletRequest;

import org.apache.xmlbeans.XmlObject;

public class SummaryBuilder
{
    private final DefaultActionProviderFactory _provider;

    public SummaryBuilder(DefaultActionProviderFactory provider)
    {
        _provider = provider;
    }

    public String getSummary(HttpServletRequest request, ActionSeqType actions, String seqId)
    {
        StringBuilder html = new StringBuilder();
        XmlObject[] nested = actions.selectPath("./*");
        for (int i = 0; i < nested.length; i++)
        {
            StageFactory factory = _provider.getStageFactory(nested[i].schemaType());
            if (factory != null)
            {
                html.append(factory.getSummaryAction().getSummary(this, request, nested[i], seqId + "_" + i));
            }
        }
        return html.toString();
    }
}
