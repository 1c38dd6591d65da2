/*
 * Console checks for NodeUtils.addOrderedNode on a generated AC element. Each check builds AC
 * children, prints the saved XML, adds or reorders a child by m_ordering, and prints the XML again
 * so the sequence can be compared. main runs only t2.
 */
package com.teltavel.gw.sdk;

import com.ibm.b2b.xmlmessage.framework.Factory;
import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.gw.request.generated.AC;
import com.teltavel.gw.request.generated.Cap;

import java.io.StringWriter;

public class t_utils
{
	private static String	AUTH_NAME 			= "Auth";
	private static String	COMMON_NAME 		= "CommonData";
	private static String	CAP_NAME			= "Cap";
	/**
	 * Target order is CommonData, Auth, Cap. The static block fills it when the class loads.
	 */
	private static String[]	m_ordering = new String[3];
	
	static
	{
		m_ordering[0] = COMMON_NAME;
		m_ordering[1] = AUTH_NAME;
		m_ordering[2] = CAP_NAME;
	}

	public static void main(String[] args)
	{
		// Only t2 runs. t1 has to be called separately.
		new t_utils().t2();
	}
	
	public void t1()
	{
		AC ac = getAC();
		
		// The children are created in the order Auth, Cap, CommonData, so the first print shows
		// CommonData last.
		ac.createElement( AUTH_NAME );
		ac.createElement( CAP_NAME );
		ac.createElement( COMMON_NAME );
		
		StringWriter sw1 = new StringWriter();
		ac.save( sw1 );


		System.out.println( "Before reordering: " + sw1.toString() );
		
		IBMXMLElement commonDataWrapper = ac.findElement( COMMON_NAME );
		
		// Passes the existing CommonData child, so the second print shows where the ordering moves
		// it.
		NodeUtils.addOrderedNode( ac, m_ordering, commonDataWrapper );


		StringWriter sw2 = new StringWriter();
		ac.save( sw2 );
		
		System.out.println( "After reordering: " + sw2.toString() );
	}

	public void t2()
	{
		AC ac = getAC();

		ac.createElement( COMMON_NAME );

		StringWriter sw1 = new StringWriter();
		ac.save( sw1 );


		System.out.println( "t2: Before reordering: " + sw1.toString() );
		
		Cap capWrapper = getCap();
		
		// Here Cap is a new element built by a separate factory call, not a child of AC, so this
		// checks adding a node rather than moving one.
		NodeUtils.addOrderedNode( ac, m_ordering, capWrapper );

		
		StringWriter sw2 = new StringWriter();
		ac.save( sw2 );
		
		System.out.println( "t2: After reordering: " + sw2.toString() );
	}
	
	
	/**
	 * Uses the plain Factory with only the generated package, so AC is built without a wrapper
	 * class.
	 */
	private AC getAC()
	{
		Factory factory = new Factory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		AC ac = (AC)factory.createDOM("AC");
		return ac;
	} 
	
	private Cap getCap()
	{
		Factory factory = new Factory();
		factory.setPackageName(pti_base.GENERATED_REQUEST_PACKAGE_NAME);
		Cap cap = (Cap)factory.createDOM("Cap");
		return cap;
	} 
  
}
