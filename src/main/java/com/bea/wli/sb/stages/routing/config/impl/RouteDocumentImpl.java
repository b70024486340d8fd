/*
 * Wraps a document whose top-level element is a route, and defines as nested classes the route's
 * content and the content of its operation child. RouteImpl builds on the base action type and
 * adds four optional children: a service reference, an operation, an outbound transform and a
 * response transform. Each child has a getter that returns null when absent, a presence test, a
 * setter, an add method and an unset method. OperationImpl holds the operation as string text plus
 * an optional passThrough attribute. Reading passThrough falls back from the stored attribute to
 * the schema default and then to false. RouteDocument.Route is also the type held in the route
 * lists of the case classes.
 */
package com.bea.wli.sb.stages.routing.config.impl;

import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RouteDocumentImpl extends XmlComplexContentImpl implements RouteDocument
{
    private static final long serialVersionUID = 1L;
    
    public RouteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name; the case classes use the same qualified name for their route children.
     */
    private static final QName ROUTE$0 = 
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "route");
    

    /**
     * Gets the "route" element
     */
    public RouteDocument.Route getRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteDocument.Route target = null;
            // Only the first route root is read; null means the document has no route yet.
            target = (RouteDocument.Route)get_store().find_element_user(ROUTE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "route" element
     */
    public void setRoute(RouteDocument.Route route)
    {
        // Mode 1 copies route into the existing first route element, or creates that element when
        // none exists.
        generatedSetterHelperImpl(route, ROUTE$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "route" element
     */
    public RouteDocument.Route addNewRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteDocument.Route target = null;
            // Returns the newly created route so the caller can fill it in place.
            target = (RouteDocument.Route)get_store().add_element_user(ROUTE$0);
            return target;
        }
    }
    /**
     * An XML route(@http://www.bea.com/wli/sb/stages/routing/config).
     *
     * This is a complex type.
     */
    public static class RouteImpl extends BaseActionTypeImpl implements RouteDocument.Route
    {
        private static final long serialVersionUID = 1L;
        
        public RouteImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Element names for the route's own children; passThrough is an attribute, and its name
         * lives in OperationImpl.
         */
        private static final QName SERVICE$0 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "service");
        private static final QName OPERATION$2 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "operation");
        private static final QName OUTBOUNDTRANSFORM$4 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "outboundTransform");
        private static final QName RESPONSETRANSFORM$6 = 
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "responseTransform");
        

        /**
         * Gets the "service" element
         */
        public ServiceRef getService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRef target = null;
                // The service is returned as a live ServiceRef from the document, or null when the
                // route has none.
                target = (ServiceRef)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "service" element
         */
        public boolean isSetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Tests presence by counting service children rather than fetching one.
                return get_store().count_elements(SERVICE$0) != 0;
            }
        }
        
        /**
         * Sets the "service" element
         */
        public void setService(ServiceRef service)
        {
            // Copies service into the first service child, creating it when absent.
            generatedSetterHelperImpl(service, SERVICE$0, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "service" element
         */
        public ServiceRef addNewService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRef target = null;
                // Each call asks the store for a new service element instead of returning an
                // existing one.
                target = (ServiceRef)get_store().add_element_user(SERVICE$0);
                return target;
            }
        }
        
        /**
         * Unsets the "service" element
         */
        public void unsetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first service child.
                get_store().remove_element(SERVICE$0, 0);
            }
        }
        
        /**
         * Gets the "operation" element
         */
        public RouteDocument.Route.Operation getOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RouteDocument.Route.Operation target = null;
                // The operation is typed as the nested Operation, so the returned object gives
                // access to both its text and its passThrough attribute.
                target = (RouteDocument.Route.Operation)get_store().find_element_user(OPERATION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "operation" element
         */
        public boolean isSetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever at least one operation child exists, whatever its text.
                return get_store().count_elements(OPERATION$2) != 0;
            }
        }
        
        /**
         * Sets the "operation" element
         */
        public void setOperation(RouteDocument.Route.Operation operation)
        {
            // Single-element mode writes into the first operation element, or creates that element
            // first when absent.
            generatedSetterHelperImpl(operation, OPERATION$2, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "operation" element
         */
        public RouteDocument.Route.Operation addNewOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                RouteDocument.Route.Operation target = null;
                // The new operation has no text and no passThrough attribute until the caller sets
                // them.
                target = (RouteDocument.Route.Operation)get_store().add_element_user(OPERATION$2);
                return target;
            }
        }
        
        /**
         * Unsets the "operation" element
         */
        public void unsetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The passThrough attribute lives on this element, so removing the operation
                // removes the attribute too.
                get_store().remove_element(OPERATION$2, 0);
            }
        }
        
        /**
         * Gets the "outboundTransform" element
         */
        public ActionSeqType getOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // Null when the route has no outbound transform; otherwise the first such child,
                // which stays live in the document.
                target = (ActionSeqType)get_store().find_element_user(OUTBOUNDTRANSFORM$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "outboundTransform" element
         */
        public boolean isSetOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by child count, as for service and operation.
                return get_store().count_elements(OUTBOUNDTRANSFORM$4) != 0;
            }
        }
        
        /**
         * Sets the "outboundTransform" element
         */
        public void setOutboundTransform(ActionSeqType outboundTransform)
        {
            // Overwrites the first outbound transform or creates one.
            generatedSetterHelperImpl(outboundTransform, OUTBOUNDTRANSFORM$4, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "outboundTransform" element
         */
        public ActionSeqType addNewOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // Returns a new, empty action sequence already attached to the route.
                target = (ActionSeqType)get_store().add_element_user(OUTBOUNDTRANSFORM$4);
                return target;
            }
        }
        
        /**
         * Unsets the "outboundTransform" element
         */
        public void unsetOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first outbound transform child only.
                get_store().remove_element(OUTBOUNDTRANSFORM$4, 0);
            }
        }
        
        /**
         * Gets the "responseTransform" element
         */
        public ActionSeqType getResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // Null when the route has no response transform; otherwise the first such child.
                target = (ActionSeqType)get_store().find_element_user(RESPONSETRANSFORM$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "responseTransform" element
         */
        public boolean isSetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one response transform child exists.
                return get_store().count_elements(RESPONSETRANSFORM$6) != 0;
            }
        }
        
        /**
         * Sets the "responseTransform" element
         */
        public void setResponseTransform(ActionSeqType responseTransform)
        {
            // Copies responseTransform into the first response transform child, creating it when
            // absent.
            generatedSetterHelperImpl(responseTransform, RESPONSETRANSFORM$6, 0, (short)1);
        }
        
        /**
         * Appends and returns a new empty "responseTransform" element
         */
        public ActionSeqType addNewResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                // Returns a new, empty response transform for the caller to fill.
                target = (ActionSeqType)get_store().add_element_user(RESPONSETRANSFORM$6);
                return target;
            }
        }
        
        /**
         * Unsets the "responseTransform" element
         */
        public void unsetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first response transform child only.
                get_store().remove_element(RESPONSETRANSFORM$6, 0);
            }
        }
        /**
         * An XML operation(@http://www.bea.com/wli/sb/stages/routing/config).
         *
         * This is a string type with a "passThrough" attribute.
         */
        public static class OperationImpl extends JavaStringHolderEx implements RouteDocument.Route.Operation
        {
            private static final long serialVersionUID = 1L;
            
            public OperationImpl(SchemaType sType)
            {
                // Passes true to the string-holder base constructor; the protected overload below
                // lets a subclass pass its own flag.
                super(sType, true);
            }
            
            protected OperationImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
            
            /**
             * The attribute name has an empty namespace, so only an unqualified passThrough
             * attribute on the operation element matches.
             */
            private static final QName PASSTHROUGH$0 = 
                new QName("", "passThrough");
            

            /**
             * Gets the "passThrough" attribute
             */
            public boolean getPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        // When the attribute is not stored, the schema default for passThrough is
                        // tried next.
                        target = (SimpleValue)get_default_attribute_value(PASSTHROUGH$0);
                    }
                    if (target == null)
                    {
                        // With neither a stored attribute nor a default, the result is false, so
                        // an absent attribute and an explicit false read the same.
                        return Boolean.parseBoolean("false");
                    }
                    return target.getBooleanValue();
                }
            }
            
            /**
             * Gets (as xml) the "passThrough" attribute
             */
            public XmlBoolean xgetPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        // The result can still be null when neither a stored attribute nor a
                        // default exists, so callers must check it.
                        target = (XmlBoolean)get_default_attribute_value(PASSTHROUGH$0);
                    }
                    return target;
                }
            }
            
            /**
             * True if has "passThrough" attribute
             */
            public boolean isSetPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Only a stored attribute counts; a schema default alone gives false here even
                    // when getPassThrough returns true.
                    return get_store().find_attribute_user(PASSTHROUGH$0) != null;
                }
            }
            
            /**
             * Sets the "passThrough" attribute
             */
            public void setPassThrough(boolean passThrough)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        // The attribute is created on the first set, so isSetPassThrough then
                        // reports true even if the value written is false.
                        target = (SimpleValue)get_store().add_attribute_user(PASSTHROUGH$0);
                    }
                    target.setBooleanValue(passThrough);
                }
            }
            
            /**
             * Sets (as xml) the "passThrough" attribute
             */
            public void xsetPassThrough(XmlBoolean passThrough)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        target = (XmlBoolean)get_store().add_attribute_user(PASSTHROUGH$0);
                    }
                    // Copies the value of passThrough into the attribute, which was created above
                    // if it was missing.
                    target.set(passThrough);
                }
            }
            
            /**
             * Unsets the "passThrough" attribute
             */
            public void unsetPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal, reads fall back to the schema default, or to false when there
                    // is none.
                    get_store().remove_attribute(PASSTHROUGH$0);
                }
            }
        }
    }
}
