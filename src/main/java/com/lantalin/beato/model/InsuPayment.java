/*
 * Holds one mutable payment record: amount, type, link, transaction and payment ids, a proposal
 * id, a creation date, and a status from the nested enum. It links to a lead both by object and by
 * numeric id, and neither setter updates the other. Jackson 1.x binds JSON through the accessors
 * and skips unknown keys. No method checks the status, so any constant may follow any other.
 */
package com.lantalin.beato.model;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InsuPayment implements BeatoModel {

	private long id;
	private long insuLeadId;
	private String proposalId;
	private Date created;
	private String paymentType;
	private String paymentLink;
	/**
	 * Jackson reads this by constant name by default, so a JSON value that is not a declared name
	 * fails the read; ignoreUnknown does not cover enum values.
	 */
	private InsuPaymentStatus paymentStatus;
	private InsuLead insuLead;
	/**
	 * A float keeps about seven significant digits, so setAmount(12345678.9f) reads back as
	 * 12345679.0.
	 */
	private float amount;
	private String txnNumber;
	private String paymentid;

	/**
	 * Renaming a constant changes its name(), and so what Jackson writes; reordering changes
	 * ordinal().
	 */
	public enum InsuPaymentStatus {
		PAYMENT_INITIATED, PAYMENT_RECEIVED, DEFICIT_INITIATED, DEFICIT_RECEIVED, PREMIUN_SENT, PREMIUN_CREATED,
		POLICY_ISSUED, POLICY_REJECTED, DEFICIT_CREATED, DEFICIT_SENT
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getInsuLeadId() {
		return insuLeadId;
	}

	public void setInsuLeadId(long insuLeadId) {
		this.insuLeadId = insuLeadId;
	}

	public String getProposalId() {
		return proposalId;
	}

	public void setProposalId(String proposalId) {
		this.proposalId = proposalId;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getPaymentLink() {
		return paymentLink;
	}

	public void setPaymentLink(String paymentLink) {
		this.paymentLink = paymentLink;
	}

	public InsuPaymentStatus getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(InsuPaymentStatus paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public InsuLead getInsuLead() {
		return insuLead;
	}

	public void setInsuLead(InsuLead insuLead) {
		this.insuLead = insuLead;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public String getTxnNumber() {
		return txnNumber;
	}

	public void setTxnNumber(String txnNumber) {
		this.txnNumber = txnNumber;
	}

	public String getPaymentid() {
		return paymentid;
	}

	public void setPaymentid(String paymentid) {
		this.paymentid = paymentid;
	}

}
