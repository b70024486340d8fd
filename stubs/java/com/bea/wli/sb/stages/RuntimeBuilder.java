// Stand-in for the service bus: builds the runtime of nested actions and the executors of expressions.
package com.bea.wli.sb.stages;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.MessageContext;
import com.bea.wli.sb.pipeline.RuntimeStep;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.expressions.ExpressionExecutor;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlObject;

public class RuntimeBuilder
{
    private final DefaultActionProviderFactory _provider;

    public RuntimeBuilder(DefaultActionProviderFactory provider)
    {
        _provider = provider;
    }

    /** @return a step that runs the sequence's actions in order */
    public RuntimeStep buildRuntime(ActionSeqType actions) throws StageException
    {
        final List<RuntimeStep> steps = new ArrayList<RuntimeStep>();
        for (XmlObject action : actions.selectPath("./*"))
        {
            StageFactory factory = _provider.getStageFactory(action.schemaType());
            if (factory == null)
            {
                throw new StageException("Unknown action: " + action.getDomNode().getLocalName());
            }
            steps.add(factory.getStageRuntime(this, action));
        }
        return new RuntimeStep()
        {
            public void processMessage(MessageContext context) throws StageException
            {
                for (RuntimeStep step : steps)
                {
                    step.processMessage(context);
                }
            }
        };
    }

    /** The host keeps the resources a runtime depends on; this stand-in has no use for them. */
    public void addExternalResource(Ref ref)
    {
    }

    public ExpressionExecutor getExecutor(DataExprType expression) throws StageException
    {
        return new ExpressionExecutor(expression.getXqueryText());
    }
}
