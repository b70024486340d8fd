// Stand-in for the service bus: the context of the current call, of which the console's locale.
package com.bea.wli.config;

import java.util.Locale;

public class CallContext
{
    private static final CallContext CURRENT = new CallContext();

    public static CallContext getCurrentCallContext()
    {
        return CURRENT;
    }

    public Locale getConsoleLocale()
    {
        return Locale.getDefault();
    }
}
