package app.support;

public interface ApiCallContext {
   public static final int DEFAULT_MODE = 0;

   public static final int DEFAULT_FLAGS = 0;
   public static final int DEFAULT_LIMIT = 0;

   /**
    * Initialising this field runs initialize(), so ClassRegistry.initialize runs when the interface is
    * first initialised.
    */
   boolean INITIALIZED = initialize();

   static boolean initialize() {
      ClassRegistry.initialize(ApiCallContext.class, 1143);
      return true;
   }

   HandlerConfig getSession();

   ExtensionDecoderBase getRequest();

   int getStatus();

}
