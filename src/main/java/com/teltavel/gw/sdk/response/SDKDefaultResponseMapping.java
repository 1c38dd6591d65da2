package com.teltavel.gw.sdk.response;

import com.ibm.b2b.xmlmessage.framework.IBMXMLElement;
import com.teltavel.eis.tools.Debug;
import com.teltavel.gw.response.generated.ProcStatus;
import com.teltavel.gw.response.generated.RespCode;
import com.teltavel.gw.response.generated.RespMsg;
import com.teltavel.gw.response.generated.StatusMsg;
import com.teltavel.gw.response.generated.TxRefIdx;
import com.teltavel.gw.response.generated.TxRefNum;

/**
 * The default mapping of  response fields to SDK API fields
 * 
 * This class may be extended to change or add othere fields to the mapping.
 *
 */
public class SDKDefaultResponseMapping extends SDKResponseMappingAdapter
{
	private String m_responseType=null;
	private   int m_procStatusCode=0;
	private int m_respCode=0;   // the "tandem" response code

	private final int APPROVED_RESP_CODES[] =
	{0, 8, 11, 91,
		 92,
		 93,
		 94};

	/**
	 * The response type is derived only on the first call. A later setNode replaces m_node but
	 * keeps the outcome found from the first node.
	 */
	public void  setNode(IBMXMLElement node)
	{
		super.setNode(node);
		determineResponseType(m_node);
		
	}

	private void determineResponseType(IBMXMLElement node)
	{
		if (m_responseType == null) // only call me once
		{
			// ProcStatus must hold a plain integer, or parseInt throws NumberFormatException. Any
			// value but 0 maps to ERROR. A processed transaction (0) is APPROVED when its tandem
			// RespCode, where it has one, is an approved code, and DECLINED otherwise.
			m_procStatusCode = Integer.parseInt(((ProcStatus)m_node.findElement("ProcStatus")).getElementValue());
			{
					if (m_procStatusCode == 0)
					{
						RespCode respCode = (RespCode)m_node.findElement("RespCode");
						if (respCode != null)
						{
							m_respCode = Integer.parseInt(respCode.getElementValue());
						}
						m_responseType = ResponseTransaction.OUTCOME_DECLINED;
						for (int i = 0; i < APPROVED_RESP_CODES.length; i++)
						{
							if (m_respCode == APPROVED_RESP_CODES[i])
							{
								m_responseType = ResponseTransaction.OUTCOME_APPROVED;
							}
						}
					}
					else
					{
						m_responseType= ResponseTransaction.OUTCOME_ERROR;
					}
			}
		}
	}

	/**
	 * sets the response outcome
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setOutcome(ResponseTransaction resp) 
	{
		// setNode must run before this and the other setters, because they read m_responseType,
		// which is null until then.
		resp.setValue(ResponseTransaction.OUTCOME, m_responseType);
	}

	/**
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setErrorCode(ResponseTransaction resp)
	{
		if (m_responseType.equals(ResponseTransaction.OUTCOME_ERROR))
		{
			 // The code is the parsed number printed again, so leading zeros are dropped. For
			 // example, ProcStatus "05" is written as "5".
			 resp.setValue(ResponseTransaction.ERROR_CODE, Integer.toString(m_procStatusCode));
		}
	}

	/**
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setErrorText(ResponseTransaction resp)
	{
		if (m_responseType.equals(ResponseTransaction.OUTCOME_ERROR))
		{
			resp.setValue(ResponseTransaction.ERROR_TEXT, getErrorText());
		}
	}

	private String  getErrorText()
	{
		StatusMsg msg = (StatusMsg)(m_node.findElement("StatusMsg"));
		// Unlike getDeclineText, there is no fallback text here, so error responses are expected
		// to carry a StatusMsg.
		Debug.ASSERT("msg != null", msg != null);
		return msg.getElementValue();
 	}

	/**
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setDeclineCode(ResponseTransaction resp)
	{
		if (m_responseType.equals(ResponseTransaction.OUTCOME_DECLINED))
		{
		  resp.setValue(ResponseTransaction.DECLINE_CODE  , Integer.toString(m_respCode));
		}
	}

	/**
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setDeclineText(ResponseTransaction resp)
	{
		if (m_responseType.equals(ResponseTransaction.OUTCOME_DECLINED))
		{
			resp.setValue(ResponseTransaction.DECLINE_TEXT , getDeclineText());
		}
	}

	private String getDeclineText()
	{
		// This text is returned when the response has no RespMsg element.
		String ret="NOT FROM TANDEM...Transaction Declined.";
		RespMsg msg = (RespMsg)(m_node.findElement("RespMsg"));
		Debug.ASSERT("msg != null", msg != null);
		if (msg != null)
		{
			ret= msg.getElementValue();
		}
		return ret;
	}

	/**
	 * Sets the misc. field, which holds the error text, the decline text
	 * or an approval message.
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setMiscMessage(ResponseTransaction resp)
	{
		// auth.misc is written for every response type, so callers always get some message.
		String msg = null;
		if (m_responseType.equals(ResponseTransaction.OUTCOME_ERROR))
		{
			msg = getErrorText();
		}
		else if (m_responseType.equals(ResponseTransaction.OUTCOME_DECLINED))
		{
			msg = getDeclineText();
		}
		else
		{
			msg = "Transaction approved";
		}
		resp.setValue(ResponseTransaction.MISC_MESSAGE, msg);
	}

	/**
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setRefCode(ResponseTransaction resp)
	{
		// The key is written only when TxRefNum is present. Otherwise auth.refcode is left unset.
		if (m_responseType.equals(ResponseTransaction.OUTCOME_APPROVED) || m_responseType.equals(ResponseTransaction.OUTCOME_DECLINED) )
		{
		  TxRefNum num =  (TxRefNum)(m_node.findElement("TxRefNum"));
		  if (num != null)
		  {
			  resp.setValue(ResponseTransaction.REF_CODE, num.getElementValue());
		  }
		}
	}

	/**
	 * @param resp The ResponseTransaction that contains all of the <b>Offical blue label keys</b>
	 */
	public void setHistoryID(ResponseTransaction resp)
	{
		if (m_responseType.equals(ResponseTransaction.OUTCOME_APPROVED) || m_responseType.equals(ResponseTransaction.OUTCOME_DECLINED) )
		{
		  // As with the ref code, a missing TxRefIdx leaves auth.historyid unset.
		  TxRefIdx idx = (TxRefIdx) (m_node.findElement("TxRefIdx"));
		  if (idx != null)
		  {
			  resp.setValue(ResponseTransaction.HISTORY_ID, idx.getElementValue());
		  }
		}
	}
}
