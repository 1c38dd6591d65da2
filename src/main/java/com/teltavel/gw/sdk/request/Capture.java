/*
 * Wraps the generated Cap element as an entry capture request. getInstance builds the DOM through
 * a WrapperFactory so the node comes back as this class, attaches a CapMandatory child and runs
 * setDefaults. setEntryDataSrc then lazily adds the EntryDataSrc element under CapMandatory and
 * writes its value. restoreGuts instead re-binds the member fields to an already built tree, and
 * isValid, toString and getElement serve the pti_base interface, with toString serialising this
 * element's subtree.
 */
package com.teltavel.gw.sdk.request;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.ibm.b2b.xmlmessage.framework.WrapperFactory;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.request.generated.CapMandatory;
import com.teltavel.gw.request.generated.CapOptional;
import com.teltavel.gw.request.generated.EntryDataSrc;
import com.teltavel.gw.sdk.pti_base;

import java.io.StringWriter;

//=============================================================================
//
//Class: Capture
//
//Description: Represents an "Entry Capture" transaction as described in the
//             DTD.
//
//-----------------------------------------------------------------------------
public class Capture extends com.teltavel.gw.request.generated.Cap implements pti_base
{ // BEGIN Class Capture

   /**
    * Class and node names passed to createDOM so that the factory maps the Cap node onto this
    * wrapper class.
    */
   public static final String CLASS_NAME = "Capture";
   public static final String NODE_NAME = "Cap";

   //==========================================================================
   //
   // Private Members
   //
   //--------------------------------------------------------------------------
   private CapMandatory m_mandatory = null;
   /**
    * Not created by any method here; it is set only when restoreGuts finds a CapOptional child.
    */
   private CapOptional  m_optional  = null;
   private EntryDataSrc m_entryDataSrc = null;

   //---------------------------------------------------------------------------
   // isValid()
   //---------------------------------------------------------------------------
   //
   public boolean isValid()
   { // BEGIN isValid
      // A capture counts as valid once an EntryDataSrc element exists, whether added by
      // setEntryDataSrc or found by restoreGuts.
      boolean isValid = false;
      if (m_entryDataSrc != null)
      isValid = true;
      return isValid;
   } // END isValid

   //---------------------------------------------------------------------------
   // restoreGuts()
   //---------------------------------------------------------------------------
   //
   public void restoreGuts()
   { // BEGIN restoreGuts
      // Re-binds the fields to children of a parsed tree; any element that is absent leaves its
      // field null.
      m_mandatory = (CapMandatory)findElement( "CapMandatory" );
      m_optional = (CapOptional)findElement( "CapOptional" );
      m_entryDataSrc = (EntryDataSrc)findElement( "EntryDataSrc" );
   } // END restoreGuts

   //---------------------------------------------------------------------------
   // getInstance() -- creates a new Capture
   //---------------------------------------------------------------------------
   //
   public static Capture getInstance()
   { // BEGIN getInstance
      Capture capture = null;
      WrapperFactory factory = new WrapperFactory();
      factory.setPackageName( pti_base.GENERATED_REQUEST_PACKAGE_NAME );
      factory.setWrapperPackageName( pti_base.WRAPPER_PACKAGE_REQUEST_NAME );
      // The cast relies on the wrapper package set above, which makes the factory return the Cap
      // node as a Capture.
      capture = (Capture)factory.createDOM( NODE_NAME, CLASS_NAME );
      // CapMandatory has to exist before setEntryDataSrc, which creates its EntryDataSrc child
      // under it.
      capture.m_mandatory = (CapMandatory)capture.createElement("CapMandatory");
      capture.setDefaults();
      return capture;
   } // END getInstance

   //---------------------------------------------------------------------------
   // setDefaults()
   //---------------------------------------------------------------------------
   //
   public void setDefaults()
   { // BEGIN setDefaults
      Debug.trace_verbose( "pti_cap::setDefaults", "Setting defaults for the cap" );
   } //-- END setDefaults

   //---------------------------------------------------------------------------
   // setEntryDataSrc()
   //---------------------------------------------------------------------------
   //
   //
   public void setEntryDataSrc( String entryDataSrc )
   { // BEGIN setEntryDataSrc
      createEntryDataSrc();
      // Repeated calls reuse the same element and overwrite its value.
      m_entryDataSrc.updateElementValue( entryDataSrc );
   }

   //---------------------------------------------------------------------------
   // toString()
   //---------------------------------------------------------------------------
   //
   //
   public String toString()
   {
      StringWriter writer = new StringWriter();
      save( writer );
      return writer.toString();
   }

   public IBMXMLElement getElement()
   {
      return this;
   }

   //---------------------------------------------------------------------------
   // createEntryDataSrc()
   //---------------------------------------------------------------------------
   //
   private void createEntryDataSrc()
   { // BEGIN createEntryDataSrc
      // Creates the element once and keeps it on later calls; it needs m_mandatory, which
      // getInstance or restoreGuts sets.
      if (m_entryDataSrc == null)
         m_entryDataSrc = (EntryDataSrc)m_mandatory.createElement("EntryDataSrc");
   } // END createEntryDataSrc

} // END Class Capture
