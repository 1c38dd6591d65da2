package com.teltavel.gw.response.generated;

import com.ibm.b2b.xmlmessage.framework.Factory;

/**
 * Shows creating, saving and reloading a Response document with Factory.
 */
public class Sample {

   /**
    * Overwritten by each create or load call; it holds only the latest root.
    */
   Response rootInstance;

   //-------------------------------------
   void createNewInstance(String file) {
      // create Factory - a collection of methods to store, load, and answer questions about the document
      Factory factory = new Factory();

      // Set before createDOM, because the cast to Response relies on the factory building this
      // package's classes.
      factory.setPackageName("com.teltavel.gw.response.generated");

      // instance the root element
      rootInstance = (Response)factory.createDOM("Response");

      // Runs after the root exists and before save, so anything added here is written to the file.
      createSomeData();

      // store document to disk
      factory.save(file);
   }

   //-------------------------------------
   void loadExistingInstance(String file) {
      // create Factory - a collection of methods to store, load, and answer questions about the document
      Factory factory = new Factory();

      factory.setPackageName("com.teltavel.gw.response.generated");

      // load the root element from the document
      rootInstance = (Response)factory.loadDocument(file);
   }

   //-------------------------------------
      void createSomeData() {
   }

   public static void main(String argv[]) {
      Sample s = new Sample();
      // Must run before the load, which reads the file just saved.
      s.createNewInstance("sample.xml");
      s.loadExistingInstance("sample.xml");
   }
}
