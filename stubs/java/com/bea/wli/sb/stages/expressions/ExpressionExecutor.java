// Stand-in for the service bus: an XQuery, compiled with Saxon-HE, evaluated against a message with
// $body (the message's XML) and $__routeTableValue (when set) bound.
package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.stages.StageException;

import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XQueryEvaluator;
import net.sf.saxon.s9api.XQueryExecutable;
import net.sf.saxon.s9api.XdmEmptySequence;
import net.sf.saxon.s9api.XdmValue;

public class ExpressionExecutor
{
    public static final String ROUTE_TABLE_VALUE = "__routeTableValue";

    private static final Processor PROCESSOR = new Processor(false);
    private static final String PROLOG =
        "declare variable $body external; declare variable $" + ROUTE_TABLE_VALUE + " external; ";

    private final XQueryExecutable _query;

    public ExpressionExecutor(String xquery) throws StageException
    {
        try
        {
            _query = PROCESSOR.newXQueryCompiler().compile(PROLOG + (xquery == null ? "" : xquery));
        }
        catch (SaxonApiException e)
        {
            throw new StageException(e);
        }
    }

    public XdmValue evaluate(MessageContext context) throws StageException
    {
        try
        {
            XQueryEvaluator evaluator = _query.load();
            String body = context.getBody();
            evaluator.setExternalVariable(new QName("body"), body == null || body.trim().length() == 0
                ? XdmEmptySequence.getInstance()
                : PROCESSOR.newDocumentBuilder().build(new StreamSource(new StringReader(body))));
            Object value = context.getVariable(ROUTE_TABLE_VALUE);
            if (value != null)
            {
                evaluator.setExternalVariable(new QName(ROUTE_TABLE_VALUE), (XdmValue) value);
            }
            return evaluator.evaluate();
        }
        catch (SaxonApiException e)
        {
            throw new StageException(e);
        }
    }
}
