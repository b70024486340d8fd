/*
 * Sends the message to one fixed service. The outbound transform runs first if present, then the
 * context dispatches to the service, then the response transform runs if present. The three
 * factories differ only in the operation: none, a fixed name, or the inbound operation read from
 * the context at dispatch time.
 */
package stages.routing.runtime;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.StageException;

/**
 * Runs a Route: the outbound transform, then $body sent to the service's
 * operation (the configured one, the inbound one for pass-through, none when
 * unset), then the response transform.
 */
public class RouteRuntimeStep implements RuntimeStep
{
    private final Ref _service;
    private final String _operation;
    /**
     * When true, _operation is ignored and the message's own operation is used.
     */
    private final boolean _passThrough;
    private final RuntimeStep _outboundTransform;
    private final RuntimeStep _responseTransform;

    private RouteRuntimeStep(Ref service, String operation, boolean passThrough,
        RuntimeStep outboundTransform, RuntimeStep responseTransform)
    {
        _service = service;
        _operation = operation;
        _passThrough = passThrough;
        _outboundTransform = outboundTransform;
        _responseTransform = responseTransform;
    }

    /**
     * Dispatches with a null operation.
     */
    public static RouteRuntimeStep createRuntime(Ref service,
        RuntimeStep outboundTransform, RuntimeStep responseTransform)
    {
        return new RouteRuntimeStep(service, null, false, outboundTransform, responseTransform);
    }

    public static RouteRuntimeStep createRuntime(Ref service, String operation,
        RuntimeStep outboundTransform, RuntimeStep responseTransform)
    {
        return new RouteRuntimeStep(service, operation, false, outboundTransform, responseTransform);
    }

    public static RouteRuntimeStep createOperationPassThruRuntime(Ref service,
        RuntimeStep outboundTransform, RuntimeStep responseTransform)
    {
        return new RouteRuntimeStep(service, null, true, outboundTransform, responseTransform);
    }

    public void processMessage(MessageContext context) throws StageException
    {
        // Either transform may be null, which skips it.
        if (_outboundTransform != null)
        {
            _outboundTransform.processMessage(context);
        }
        // Pass-through reads context.getOperation() for each message, so one step serves every
        // inbound operation.
        context.dispatch(_service, _passThrough ? context.getOperation() : _operation);
        if (_responseTransform != null)
        {
            _responseTransform.processMessage(context);
        }
    }
}
