/*
 * Holds the compiled XMLBeans schema type system for this package, which is built once when the
 * class is initialised. loadTypeSystem loads SchemaTypeSystemImpl through this holder's class
 * loader and calls its Class-taking constructor with the holder class itself. Any failure becomes
 * a RuntimeException, so class initialisation fails instead of leaving typeSystem unset.
 */
package schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{

    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder()
    {
    }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Resolving through the holder's class loader finds the implementation class in the
            // same loader that loaded this class.
            Class stsiClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                                            true,
                                            (holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015.TypeSystemHolder")) : holderClass).getClassLoader());
                            
            // Looks up the public constructor that takes a single Class argument, and passes the
            // holder class as that argument.
            Constructor stsiCons = stsiClass.getConstructor(new Class[] {classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass});
            return (SchemaTypeSystem) stsiCons.newInstance(new Object[] {holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015.TypeSystemHolder")) : holderClass});
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }

    }
    
	/**
	 * Class objects cached lazily; the ternaries above fill them on first use.
	 */
	static Class holderClass;
	static Class classClass;
	private static  Class loadClass(String name) {
        try { return Class.forName(name); } 
        catch(ClassNotFoundException e)  { 
        	// Rethrows as NoClassDefFoundError with the original exception attached as its cause.
        	throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
    	}
	}
   
	
}
