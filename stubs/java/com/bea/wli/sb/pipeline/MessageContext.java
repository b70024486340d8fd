// Stand-in for the service bus: the message a pipeline works on ($body, its other variables, the inbound
// operation), and the dispatch of $body to a stand-in service.
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.ServiceBusHost;
import com.bea.wli.sb.stages.StageException;

import java.util.HashMap;
import java.util.Map;

public class MessageContext
{
    private String _body;
    private final String _operation;
    private final Map<String, Object> _variables = new HashMap<String, Object>();

    public MessageContext(String body, String operation)
    {
        _body = body;
        _operation = operation;
    }

    /** @return $body, as XML text */
    public String getBody()
    {
        return _body;
    }

    public String getOperation()
    {
        return _operation;
    }

    public Object getVariable(String name)
    {
        return _variables.get(name);
    }

    public void setVariable(String name, Object value)
    {
        _variables.put(name, value);
    }

    /**
     * Sends $body to the service's operation (none when null); the service's answer becomes $body.
     * A stand-in service answers with its path, the operation and the request body.
     */
    public void dispatch(Ref service, String operation) throws StageException
    {
        String refusal = ServiceBusHost.getRefusal(service, operation);
        if (refusal != null)
        {
            throw new StageException(refusal);
        }
        _body = "<response service=\"" + service + "\" operation=\"" + (operation == null ? "" : operation) + "\">"
            + _body + "</response>";
    }
}
