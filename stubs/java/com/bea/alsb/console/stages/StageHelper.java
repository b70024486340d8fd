// Stand-in for the service bus console: a service's operations, and new action ids.
package com.bea.alsb.console.stages;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.ServiceBusHost;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

public class StageHelper
{
    /** @return the operations of the stand-in service, or null when there is no such service */
    public static String[] getOperations(Ref ref, HttpServletRequest request)
    {
        return ServiceBusHost.getOperations(ref);
    }

    public static String generateActionUid()
    {
        return UUID.randomUUID().toString();
    }
}
