/*
 * Routes each message to a service chosen at run time. The configured expression is evaluated for
 * each message, and a service path and an optional operation are read from its first item. A new
 * RouteRuntimeStep built from them then runs the transforms and the dispatch.
 */
package stages.routing.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;
import net.sf.saxon.s9api.XdmValue;

/**
 * Runs a Dynamic Route: the service expression gives
 * <code>&lt;route&gt;&lt;service&gt;path&lt;/service&gt;&lt;operation&gt;name&lt;/operation&gt;&lt;/route&gt;</code>
 * (the operation optional), and the message is routed there.
 */
public class DynamicRouteRuntimeStep implements RuntimeStep
{
    private final ExpressionExecutor _serviceQuery;
    private final RuntimeStep _outboundTransform;
    private final RuntimeStep _responseTransform;

    public DynamicRouteRuntimeStep(ExpressionExecutor serviceQuery,
        RuntimeStep outboundTransform, RuntimeStep responseTransform)
    {
        _serviceQuery = serviceQuery;
        _outboundTransform = outboundTransform;
        _responseTransform = responseTransform;
    }

    public void processMessage(MessageContext context) throws StageException
    {
        String service = null;
        String operation = null;
        XdmValue result = _serviceQuery.evaluate(context);
        // Only the first item counts; an empty result leaves no route and fails below.
        XdmItem route = result.size() == 0 ? null : result.itemAt(0);
        if (route instanceof XdmNode)
        {
            // The element children of that item are read, so the expression must yield the route
            // element itself; a document node would expose route, not service. Names match by
            // local name only, and a repeated service or operation keeps the last one.
            for (XdmNode child : ((XdmNode) route).children())
            {
                if (child.getNodeKind() == XdmNodeKind.ELEMENT)
                {
                    String name = child.getNodeName().getLocalName();
                    if (name.equals("service"))
                    {
                        service = child.getStringValue().trim();
                    }
                    else if (name.equals("operation"))
                    {
                        operation = child.getStringValue().trim();
                    }
                }
            }
        }
        // A missing or blank service stops the message with a StageException that shows the
        // result.
        if (service == null || service.length() == 0)
        {
            throw new StageException("The service expression gives no service: " + result);
        }
        // An absent operation stays null and is dispatched that way; an empty operation element
        // gives empty text instead.
        RouteRuntimeStep.createRuntime(new Ref(service), operation, _outboundTransform, _responseTransform)
            .processMessage(context);
    }
}
