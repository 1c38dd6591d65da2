/*
 * The checked exception that ResourceManager.acquire throws when it cannot hand out a resource.
 */
package com.teltavel.eis.tools.resource;

public class ResourceNotAvailable extends Exception {
  public ResourceNotAvailable(String message) {
    super(message);
  }
}
