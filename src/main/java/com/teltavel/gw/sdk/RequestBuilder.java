/*
 * Builds gateway Request objects, one method per transaction type, from a Properties map with keys
 * such as mid, tid, bin, orderid, amount, ccnumber and expdate. Each method fills the matching
 * wrapper with request parts made by their getInstance factories and returns that wrapper's
 * getRequest result. Keys are read with getProperty, so a missing key passes null into the
 * factory, and nothing here checks it. GatewayMonitor uses the capture, void and refund builders.
 */
package com.teltavel.gw.sdk;

import com.teltavel.gw.sdk.request.AVS;
import com.teltavel.gw.sdk.request.BIN;
import com.teltavel.gw.sdk.request.BankCheck;
import com.teltavel.gw.sdk.request.DebitCard;
import com.teltavel.gw.sdk.request.MailOrderData;
import com.teltavel.gw.sdk.request.Merchant;
import com.teltavel.gw.sdk.request.Order;
import com.teltavel.gw.sdk.request.PaymentInfo;
import com.teltavel.gw.sdk.request.PurchaseCard;
import com.teltavel.gw.sdk.request.Request;
import com.teltavel.gw.sdk.request.Terminal;
import com.teltavel.gw.sdk.wrapper.AuthCaptureRequest;
import com.teltavel.gw.sdk.wrapper.AuthRequest;
import com.teltavel.gw.sdk.wrapper.BatchRequest;
import com.teltavel.gw.sdk.wrapper.CaptureRequest;
import com.teltavel.gw.sdk.wrapper.ECPAuthRequest;
import com.teltavel.gw.sdk.wrapper.ECPDepositOnlyRequest;
import com.teltavel.gw.sdk.wrapper.ECPRefundRequest;
import com.teltavel.gw.sdk.wrapper.Pcard2AuthRequest;
import com.teltavel.gw.sdk.wrapper.RecurringBillingRefundRequest;
import com.teltavel.gw.sdk.wrapper.RecurringBillingRequest;
import com.teltavel.gw.sdk.wrapper.RefundRequest;
import com.teltavel.gw.sdk.wrapper.SwitchSoloAuthRequest;
import com.teltavel.gw.sdk.wrapper.VoidRequest;

import java.util.Properties;

public class RequestBuilder {

    /**
     * A card authorization with AVS data from getAVS, where the null leaves the seventh wrapper
     * argument empty. Unlike GatewayMonitor.generateAuthRequest, this version fills the AVS slot.
     */
    public static Request getAuthRequest(Properties props) {
        AuthRequest request = new AuthRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                getAVS(props),
                null, "This is a basic auth request");
        return request.getRequest();
    }

    /**
     * Capture sends tx_ref_num alongside the order and card parts and takes no AVS data.
     */
    public static Request getCaptureRequest(Properties props) {
        CaptureRequest request = new CaptureRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                props.getProperty("tx_ref_num"),
                "This is a basic capture request");
        return request.getRequest();
    }

    /**
     * Uses the same parts as getAuthRequest, AVS included, but in the combined
     * authorization-and-capture wrapper.
     */
    public static Request getAuthCaptureRequest(Properties props) {
        AuthCaptureRequest request = new AuthCaptureRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                getAVS(props),
                null, "This is a auth capture request");
        return request.getRequest();
    }

    /**
     * Void takes no order, card or AVS parts. It names the transaction by tx_ref_num and takes its
     * amount from void_amount, not from amount.
     */
    public static Request getVoidRequest(Properties props) {
        VoidRequest request = new VoidRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")), props.getProperty("tx_ref_num"),
                props.getProperty("void_amount"));
        return request.getRequest();
    }

    /**
     * Built only from the merchant, terminal and bin parts; no order, payment or address keys are
     * read.
     */
    public static Request getBatchRequest(Properties props) {
        BatchRequest request = new BatchRequest(
                Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin"))
        );
        return request.getRequest();
    }

    /**
     * Refund sends the order and card parts with no AVS data and no tx_ref_num.
     */
    public static Request getRefundRequest(Properties props) {
        RefundRequest request = new RefundRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                "This is a refund message");
        return request.getRequest();
    }

    public static Request getRecurringBillingRefundRequest(Properties props) {
        Terminal terminal = Terminal.getInstance("Terminal", props.getProperty("tid"));
        // These are the same two values getRecurringBilling sets. That builder also sets the POS
        // condition code to 52 and the CAT info to 00, which this refund leaves as
        // Terminal.getInstance made them.
        terminal.setTermLocInd("00");
        terminal.setAttendedTermDataInd("02");
        RecurringBillingRefundRequest request = new RecurringBillingRefundRequest(
                Merchant.getInstance(props.getProperty("mid")),
                terminal,
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                "This is a recurring refund message"
                );
        return request.getRequest();
    }

    /**
     * ECP requests swap the card part for BankCheck, built from checkdda and bcrtnum, and keep the
     * AVS data.
     */
    public static Request getECPAuthRequest(Properties props) {
        ECPAuthRequest request = new ECPAuthRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                getAVS(props),
                BankCheck.getInstance(props.getProperty("checkdda"), props.getProperty("bcrtnum")),
                null, "This is a check auth request");
        return request.getRequest();
    }

    /**
     * Uses the same parts as getECPAuthRequest, but the refund wrapper takes no null argument
     * before the description.
     */
    public static Request getECPRefundRequest(Properties props) {
        ECPRefundRequest request = new ECPRefundRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                getAVS(props),
                BankCheck.getInstance(props.getProperty("checkdda"), props.getProperty("bcrtnum")),
                "This is a check auth request");
        return request.getRequest();
    }

    /**
     * Passes the same arguments as getECPAuthRequest to the deposit-only wrapper.
     */
    public static Request getECPDepositOnlyRequest(Properties props) {
        ECPDepositOnlyRequest request = new ECPDepositOnlyRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                getAVS(props),
                BankCheck.getInstance(props.getProperty("checkdda"), props.getProperty("bcrtnum")),
                null, "This is a check auth request");
        return request.getRequest();
    }

    /**
     * Adds PurchaseCard data from pcard2order, pcard2zip and pcard2tax on top of the card and AVS
     * parts.
     */
    public static Request getPcard2AuthRequest(Properties props) {
        Pcard2AuthRequest request = new Pcard2AuthRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                getAVS(props),
                PurchaseCard.getInstance(props.getProperty("pcard2order"), props.getProperty("pcard2zip"), props.getProperty("pcard2tax")),
                null, "This is a pcard2 request");
        return request.getRequest();
    }

    /**
     * Sends no AVS data. The DebitCard part takes startdate and issuenum, alongside the usual card
     * number and expiry.
     */
    public static Request getSwitchSoloRequest(Properties props) {
        SwitchSoloAuthRequest request = new SwitchSoloAuthRequest(Merchant.getInstance(props.getProperty("mid")),
                Terminal.getInstance("Terminal", props.getProperty("tid")),
                BIN.getInstance(props.getProperty("bin")),
                Order.getInstance(props.getProperty("orderid"), props.getProperty("amount")),
                PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate")),
                DebitCard.getInstance(props.getProperty("startdate"), props.getProperty("issuenum")),
                null, "This is a switch solo auth request");
        return request.getRequest();
    }

    /**
     * Recurring billing adds MailOrderData from mailordernum and mailorderzip and sets four
     * terminal values before the request is built.
     */
    public static Request getRecurringBilling(Properties props) {
        Merchant merchant = Merchant.getInstance(props.getProperty("mid"));
        
        // The difference between the recurring terminal and non-recurring terminal is in these 4 values  
        Terminal terminal = Terminal.getInstance("Terminal", props.getProperty("tid"));
        terminal.setPOSConditionCode("52");
        terminal.setCATInfoInd("00");
        terminal.setTermLocInd("00");
        terminal.setAttendedTermDataInd("02");
        // The difference between the recurring terminal and non-recurring terminal is in these 4 values
        
        BIN bin = BIN.getInstance(props.getProperty("bin")); 
        Order order = Order.getInstance(props.getProperty("orderid"), props.getProperty("amount"));
        PaymentInfo paymentInfo = PaymentInfo.getInstance(props.getProperty("ccnumber"), props.getProperty("expdate"));
        // A missing mailordernum or mailorderzip key reaches MailOrderData.getInstance as null.
        MailOrderData mailorderData = MailOrderData.getInstance(props.getProperty("mailordernum"), props.getProperty("mailorderzip"));
        RecurringBillingRequest request = new RecurringBillingRequest(merchant, terminal, bin, order, paymentInfo,
                mailorderData, null, 		
                "This is a basic recurring billing request");
        return request.getRequest();
    }


    /**
     * Gathers the five address keys, name, address, city, state and zip, in that argument order; a
     * missing key is passed as null.
     */
    private static AVS getAVS(Properties props) {
        return AVS.getInstance(
                props.getProperty("name"),
                props.getProperty("address"),
                props.getProperty("city"),
                props.getProperty("state"),
                props.getProperty("zip")
        );
    }
}
