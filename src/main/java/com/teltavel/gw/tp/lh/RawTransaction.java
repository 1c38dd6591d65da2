/*
 * Carries one message between a line handler's IO code and its queue. The transaction number is
 * fixed at construction, while the byte array, merchant ID, trace number and retry-warning flag
 * can be set later. ReaderThread pushes each non-null instance it reads onto its queue.
 */
package com.teltavel.gw.tp.lh;

/**
 *  RawTransaction is a simple data transfer object for line
 *  handlers.<br>
 *
 *
 */
public class RawTransaction {

  private long transactionNumber=0;
  private byte[] rawTransaction = null;
  private String merchantID = null;
  private String traceNumber = null;
  /**
   * Stays false until setRetryBypassedWarning is called.
   */
  private boolean retryBypassedWarning=false;

  public RawTransaction(long transactionNumber, byte[] rawTransaction) {
    this.transactionNumber = transactionNumber;
    this.rawTransaction = rawTransaction;
  }

  public byte[] getRawTransaction() {
    return rawTransaction;
  }

  public void setRawTransaction(byte[] transaction) {
    this.rawTransaction = transaction;
  }

  public long getTransactionNumber() {
    return transactionNumber;
  }

  public String getMerchantID() {
    return merchantID;
  }

  public void setMerchantID(String merId) {
    this.merchantID = merId;
  }

  public String getTraceNumber() {
    return traceNumber;
  }

  public void setTraceNumber(String traceNum) {
    this.traceNumber = traceNum;
  }

  public boolean isRetryBypassedWarning() {
    return retryBypassedWarning;
  }

  public void setRetryBypassedWarning(boolean bypassed) {
    this.retryBypassedWarning = bypassed;
  }

}
