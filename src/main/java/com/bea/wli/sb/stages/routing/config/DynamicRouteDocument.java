/*
 * Binds an XML document whose root is a dynamic-route element to typed Java interfaces through
 * XMLBeans. The outer document type holds that single element, and the nested DynamicRoute type
 * extends the shared base action type with three optional child elements: a service expression, an
 * outbound transform sequence and a response transform sequence. Each of the two types resolves
 * its own handle from the same compiled type system, and each Factory passes its type's handle to
 * the context type loader. Only the document Factory can parse input; the element Factory only
 * creates empty instances, so a parsed element is reached through getDynamicRoute.
 */
package com.bea.wli.sb.stages.routing.config;

/**
 * Represents the whole document rather than the element, so parse starts here and the element is
 * then reached from it.
 */
public interface DynamicRouteDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Handle for the document type; it differs from the element handle inside DynamicRoute, and
     * mixing the two up would make parse expect the wrong shape of input.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DynamicRouteDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("dynamicroute74e9doctype");


    /**
     * Gets the "dynamic-route" element
     */
    DynamicRoute getDynamicRoute();

    /**
     * Sets the "dynamic-route" element
     */
    void setDynamicRoute(DynamicRoute DynamicRoute);

    /**
     * Appends and returns a new empty "dynamic-route" element
     */
    DynamicRoute addNewDynamicRoute();

    /**
     * An XML dynamic-route element.
     *
     * This is a complex type.
     */
    public interface DynamicRoute extends com.bea.wli.sb.stages.config.BaseActionType
    {
        /**
         * Handle for the element type itself; DynamicRoute.Factory creates instances from it,
         * separate from those built for the document handle.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DynamicRoute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s4B7D5AC371966EE10E7110C44DC6B015").resolveHandle("dynamicroute2690elemtype");

        /**
         * Gets the "service" element
         */
        com.bea.wli.sb.stages.config.DataExprType getService();

        /**
         * True if has "service" element
         */
        boolean isSetService();

        /**
         * Sets the "service" element
         */
        void setService(com.bea.wli.sb.stages.config.DataExprType service);

        /**
         * Appends and returns a new empty "service" element
         */
        com.bea.wli.sb.stages.config.DataExprType addNewService();

        /**
         * Unsets the "service" element
         */
        void unsetService();

        /**
         * Gets the "outbound-transform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType getOutboundTransform();

        /**
         * True if has "outbound-transform" element
         */
        boolean isSetOutboundTransform();

        /**
         * Sets the "outbound-transform" element
         */
        void setOutboundTransform(com.bea.wli.sb.stages.config.ActionSeqType outboundTransform);

        /**
         * Appends and returns a new empty "outbound-transform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType addNewOutboundTransform();

        /**
         * Unsets the "outbound-transform" element
         */
        void unsetOutboundTransform();

        /**
         * Gets the "response-transform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType getResponseTransform();

        /**
         * True if has "response-transform" element
         */
        boolean isSetResponseTransform();

        /**
         * Sets the "response-transform" element
         */
        void setResponseTransform(com.bea.wli.sb.stages.config.ActionSeqType responseTransform);

        /**
         * Appends and returns a new empty "response-transform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType addNewResponseTransform();

        /**
         * Unsets the "response-transform" element
         */
        void unsetResponseTransform();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory
        {
            /**
             * Creates a free-standing element that is not attached to any document; attaching it
             * to a document goes through setDynamicRoute on that document.
             */
            public static DynamicRoute newInstance() {
              return (DynamicRoute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DynamicRoute.type, null ); }

            /**
             * Null options select defaults, as in the overload above.
             */
            public static DynamicRoute newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (DynamicRoute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DynamicRoute.type, options ); }

            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * A fresh document has no dynamic-route element yet, so one has to be added with
         * addNewDynamicRoute or supplied with setDynamicRoute before the route's child elements
         * can be filled in.
         */
        public static DynamicRouteDocument newInstance() {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DynamicRouteDocument.type, null ); }

        /**
         * The options control how the loader builds the new empty document.
         */
        public static DynamicRouteDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( DynamicRouteDocument.type, options ); }

        /** @param xmlAsString the string value to parse */

        public static DynamicRouteDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument is the XML text itself; XmlException is thrown when it cannot be parsed
          // as this document type.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the overload above, with caller options in place of the loader defaults.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, DynamicRouteDocument.type, options ); }

        /** @param file the file from which to load an xml document */

        public static DynamicRouteDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk, so IOException covers failures to read it and XmlException
          // covers content that does not parse.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, DynamicRouteDocument.type, options ); }

        public static DynamicRouteDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL; failures to reach or read it surface as IOException.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, DynamicRouteDocument.type, options ); }

        public static DynamicRouteDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser itself works out how the characters are encoded.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, DynamicRouteDocument.type, options ); }

        public static DynamicRouteDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already supplies characters, so decoding is the caller's choice and not the
          // parser's.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, DynamicRouteDocument.type, options ); }

        public static DynamicRouteDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from StAX events read through the given reader.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, DynamicRouteDocument.type, options ); }

        public static DynamicRouteDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an existing DOM node instead of from text.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, DynamicRouteDocument.type, options ); }

        public static DynamicRouteDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans stream interface, whose read errors come as that package's
          // XMLStreamException and not the javax one.
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, DynamicRouteDocument.type, null ); }

        public static DynamicRouteDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (DynamicRouteDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, DynamicRouteDocument.type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that checks events against DynamicRouteDocument.type while
          // they pass through, with default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DynamicRouteDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same check as the overload above, with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DynamicRouteDocument.type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
