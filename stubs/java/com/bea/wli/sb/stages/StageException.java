// Stand-in for the service bus: a pipeline action that cannot be built, validated or run.
package com.bea.wli.sb.stages;

public class StageException extends Exception
{
    public StageException(String message)
    {
        super(message);
    }

    public StageException(Throwable cause)
    {
        super(cause.getMessage(), cause);
    }
}
