/*
 * Demonstrates a round trip: main builds a new Request document through a Factory, saves it to
 * sample.xml, and then loads that file back into rootInstance.
 */
package com.teltavel.gw.request.generated;

import com.ibm.b2b.xmlmessage.framework.Factory;

public class Sample {
  Request rootInstance;
  
  void createNewInstance(String filename) {
    // Create a new instance.
    Factory factory = new Factory();
    factory.setPackageName("com.teltavel.gw.request.generated");
    // The cast throws ClassCastException unless createDOM returns a Request instance.
    rootInstance = (Request) factory.createDOM("Request");
    createSomeData();  
    factory.save(filename);
  }
  
  void loadExistingInstance(String filename) {
    // Load an existing instance
    Factory factory = new Factory();
    factory.setPackageName("com.teltavel.gw.request.generated");
    // This replaces the root that createNewInstance stored, and the cast fails unless the loaded
    // object is a Request.
    rootInstance = (Request) factory.loadDocument(filename);
  }

  void createSomeData() {
  }

  public static void main(String[] args) {
    Sample root;
    root = new Sample();
    // The file has to be written before it can be loaded, so this call runs first.
    root.createNewInstance("sample.xml");
    root.loadExistingInstance("sample.xml");
  }

}
