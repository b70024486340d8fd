// Stand-in for the service bus: finds a plug-in's action factories through the plug-in's class loader,
// in META-INF/stage-actions.properties (action id = factory class).
package com.bea.wli.sb.stages;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.xmlbeans.SchemaType;

public class DefaultActionProviderFactory
{
    private final Map<String, StageFactory> _factories = new LinkedHashMap<String, StageFactory>();

    public DefaultActionProviderFactory(ClassLoader loader)
    {
        Properties actions = new Properties();
        try (InputStream in = loader.getResourceAsStream("META-INF/stage-actions.properties"))
        {
            actions.load(in);
            for (String id : actions.stringPropertyNames())
            {
                Class<?> factoryClass = loader.loadClass(actions.getProperty(id).trim());
                _factories.put(id, (StageFactory) factoryClass.getDeclaredConstructor().newInstance());
            }
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot load the stage actions: " + e, e);
        }
    }

    /** @return the factory of the action id, or null */
    public StageFactory getStageFactory(String actionId)
    {
        return _factories.get(actionId);
    }

    /** @return the factory whose config has the given type (a nested action's), or null */
    public StageFactory getStageFactory(SchemaType configType)
    {
        for (StageFactory factory : _factories.values())
        {
            if (factory.getStageConfig().schemaType().equals(configType))
            {
                return factory;
            }
        }
        return null;
    }
}
