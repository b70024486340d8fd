// Stand-in for the service bus: collects the diagnostics of an action's config, checks routed-to services
// against the stand-in services and compiles expressions.
package com.bea.wli.sb.stages;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.ServiceBusHost;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;

public class RuntimeValidator
{
    private final String _name;
    private final DefaultActionProviderFactory _provider;
    private final List<Diagnostic> _diagnostics = new ArrayList<Diagnostic>();
    private boolean _outboundValid = true;

    public RuntimeValidator(String name, DefaultActionProviderFactory provider)
    {
        _name = name;
        _provider = provider;
    }

    public String getName()
    {
        return _name;
    }

    public void addDiagnostic(Diagnostic diagnostic)
    {
        _diagnostics.add(diagnostic);
    }

    public List<Diagnostic> getDiagnostics()
    {
        return _diagnostics;
    }

    public boolean isOutboundValid()
    {
        return _outboundValid;
    }

    public void setOutboundValid(boolean outboundValid)
    {
        _outboundValid = outboundValid;
    }

    /** Reports a service that does not exist, or an operation it does not have. */
    public void validateOutbound(Ref service, String operation, boolean passThrough)
    {
        String message = ServiceBusHost.getRefusal(service, passThrough ? null : operation);
        if (message != null)
        {
            addDiagnostic(Diagnostic.mkCannotCommit(0, service.toString(), "[" + _name + "] " + message, null));
        }
    }

    /** Validates the nested actions of a request or response sequence through their factories. */
    public void validate(String name, ActionSeqType actions)
    {
        for (XmlObject action : actions.selectPath("./*"))
        {
            StageFactory factory = _provider.getStageFactory(action.schemaType());
            if (factory == null)
            {
                addDiagnostic(Diagnostic.mkCannotCommit(0, action.toString(),
                    "[" + _name + "] Unknown " + name + " action: " + action.getDomNode().getLocalName(), null));
            }
            else
            {
                factory.validate(this, action);
            }
        }
    }

    public void validate(DataExprType expression) throws StageException
    {
        validate(expression.getXqueryText());
    }

    public void validate(String xquery) throws StageException
    {
        new ExpressionExecutor(xquery);
    }
}
