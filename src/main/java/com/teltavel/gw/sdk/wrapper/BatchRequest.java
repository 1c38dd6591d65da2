package com.teltavel.gw.sdk.wrapper;

import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.Batch;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Terminal;

/**
 *
 * This class will allow you to create an IBMXMLElement of a Batch Request
 *  with ONLY the Merchant, Terminal and BIN attributes set.
 *
 * For some operations all you need is those attributes in the request.
 *
 */
public final class BatchRequest extends BaseRequest
{
    public BatchRequest( Merchant merchantObj,
                         Terminal terminalObj,
                         BIN      binObj)
    {
      // Batch requests carry no order and no comment, so the overload without the Order check is
      // used.
      super.setBaseFields(merchantObj, terminalObj, binObj, null);
      buildBatch();
    }

    protected void buildBatch()
    {
       // The Batch element gets only BIN, merchant and terminal before it is added to the request.
       Batch batch = Batch.getInstance();
       batch.setBIN(m_bin);
       batch.setMerchant(m_merchant);
       batch.setTerminal(m_terminal);
       getRequest().addBatch(batch);
    }
}
