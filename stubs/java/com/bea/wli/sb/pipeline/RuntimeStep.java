// Stand-in for the service bus: one step of a pipeline at run time.
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.stages.StageException;

public interface RuntimeStep
{
    void processMessage(MessageContext context) throws StageException;
}
