/*
 * Part of the backend stand-in of the app's server (see Backend): invoice management on the employee side
 * (APIFinance invoiceManagement / invoiceInfo / handleInvoice) and arrears collection (APIBusiness dunning*).
 *
 * Collections owned here (seed files stubs/backend/seed/<collection>.json):
 * - invoices (id invoiceId): userId (users) + shopId + shopName (shops), orderIds (comma-separated orders
 *   ids), invoiceType ("0" electronic, "1" paper, "2" special VAT paper), invoiceStatus ("0" 开票中, "1" 开票成功),
 *   invoiceMoney, invoiceRemarks, invoiceAnnex (path of the issued PDF in the file store), createTime,
 *   invoiceTime (issued), invoiceTitleType ("0" person, "1" company), invoiceTitleName, taxpayerID, address,
 *   userPhone, banks, banksID, email, receiverName, receiverPhone, receiverAddress, expressId (expresses) +
 *   expressNo (mailing of a paper invoice). Unset fields are "".
 * - arrears (id arrearsId): shopId + shopName (shops), staffId + staffName (staff: the assigned collector),
 *   amount, amountStatus ("1" 欠款中, "2" 收款中 (assigned), "3" 已结清), amountTime (date owed),
 *   appointedTime, settlementTime, certificate (path of the payment proof image).
 */
package com.solbelio.caifu.backend;

final class InvoiceHandlers {
    private InvoiceHandlers() {
    }

    static void register(Handlers h) {
    }
}
