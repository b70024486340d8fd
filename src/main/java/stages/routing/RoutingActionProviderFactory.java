package stages.routing;

import com.bea.wli.sb.stages.DefaultActionProviderFactory;

/**
 * Concrete implementation of ActionProviderFactory for
 * Routing actions like Route and Routingtable.
 */
public class RoutingActionProviderFactory extends DefaultActionProviderFactory
{
   public RoutingActionProviderFactory()
   {
     // Passes this class's own loader, so providers are looked up through the loader that loaded
     // the routing actions.
     super(RoutingActionProviderFactory.class.getClassLoader());
   }
}
