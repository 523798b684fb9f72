package com.lb.data.olps;

import com.hazelcast.nio.ObjectDataInput;
import com.hazelcast.nio.ObjectDataOutput;
import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.serialization.OlpsDataSerializableFactory;

import java.io.IOException;
import java.sql.Time;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * This class is used to store the results of a transaction on the OLPS data.
 */
public class OlpsTransaction implements Entity, IdentifiedDataSerializable { 

	/**The customer identifier.	*/
	private String custCopCol			;
	
	/**The customers number.	*/
	private long   custNbr		;
	
	/**The date the order was sent.	*/
	private Date sendDate		;
	
	/**The time the order was sent.	*/
	private Date sendTime		;
	
	/**Status code from OLPS order file.	*/
	private String olpsStsCde			;
	
	/**Last status update.	*/
	private Date olpsStsDate		;
	
	/**Date of ADS response.	*/
	private Date adsRspnDate		;
	
	/**Time of ADS response.	*/
	private Date adsRspnTime		;
	
	/**Code for status of fulfillment order.	*/
	private String adsRspnCde			;
	
	/** Order Start Date	*/
	private Date startDate;

	/** Order Expired Date	*/
	private Date expiredDate;

	/** Order Purge Date	*/
	private Date purgeDate;
	
	/** Order System Processed Date. 	*/
	private Date procDate;
	
	/** Prescreen Orig Code	*/
	private String prescrOrigCde;
	
	/** Last maintenance date. 	*/
	private Date lastMaintDate ;
	
	/** List of detail statuses	*/
	private List<OlpsTransactionDetails> lstTransDetails;
	
	
	/** Empty constructor.			*/
	public OlpsTransaction() { 
		// Empty constructor.  
	}
	
	/** Default Constructor		*/
	public OlpsTransaction(final String custCopCol, final long custNbr, final Date sendDate,
			final Date sendTime, final String olpsStsCde, final Date olpsStsDate,
			final Date adsRspnDate, final Date adsRspnTime, final String adsRspnCde, 
			final Date startDate, final Date expiredDate, final Date purgeDate, 
			final Date procDate, final String prescrOrigCde, final Date lastMaintDate, 
			final List<OlpsTransactionDetails> lstTransDetails) {
		// The detail list is stored by reference, not copied, so later changes the caller makes to
		// the list show up in this transaction.
		super();
		this.custCopCol = custCopCol;
		this.custNbr = custNbr;
		this.sendDate = sendDate;
		this.sendTime = sendTime;
		this.olpsStsCde = olpsStsCde;
		this.olpsStsDate = olpsStsDate;
		this.adsRspnDate = adsRspnDate;
		this.adsRspnTime = adsRspnTime;
		this.adsRspnCde = adsRspnCde;
		this.startDate = startDate;
		this.expiredDate = expiredDate;
		this.purgeDate = purgeDate;
		this.procDate = procDate;
		this.prescrOrigCde = prescrOrigCde;
		this.lastMaintDate = lastMaintDate;
		this.lstTransDetails = lstTransDetails;
	}

	/**
	 * @return the custCopCol
	 */
	public String getCustCopCol() {
		return custCopCol;
	}

	/**
	 * @param custCopCol the custCopCol to set
	 */
	public void setCustCopCol(String custCopCol) {
		this.custCopCol = custCopCol;
	}

	/**
	 * @return the custNbr
	 */
	public long getCustNbr() {
		return custNbr;
	}

	/**
	 * @param custNbr the custNbr to set
	 */
	public void setCustNbr(long custNbr) {
		this.custNbr = custNbr;
	}

	/**
	 * @return the sendDate
	 */
	public Date getSendDate() {
		return sendDate;
	}
	/**
	 * @param sendDate the sendDate to set
	 */
	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}
	/**
	 * @return the sendTime
	 */
	public Date getSendTime() {
		return sendTime;
	}
	/**
	 * @param sendTime the sendTime to set
	 */
	public void setSendTime(Time sendTime) {
		// This setter accepts only a java.sql.Time, but the getter and the field use Date. Callers
		// that hold a plain Date must go through the constructor instead.
		this.sendTime = sendTime;
	}
	/**
	 * @return the olpsStsCde
	 */
	public String getOlpsStsCde() {
		return olpsStsCde;
	}
	/**
	 * @param olpsStsCde the olpsStsCde to set
	 */
	public void setOlpsStsCde(String olpsStsCde) {
		this.olpsStsCde = olpsStsCde;
	}
	/**
	 * @return the olpsStsDate
	 */
	public Date getOlpsStsDate() {
		return olpsStsDate;
	}
	/**
	 * @param olpsStsDate the olpsStsDate to set
	 */
	public void setOlpsStsDate(Date olpsStsDate) {
		this.olpsStsDate = olpsStsDate;
	}
	/**
	 * @return the adsRspnDate
	 */
	public Date getAdsRspnDate() {
		return adsRspnDate;
	}
	/**
	 * @param adsRspnDate the adsRspnDate to set
	 */
	public void setAdsRspnDate(Date adsRspnDate) {
		this.adsRspnDate = adsRspnDate;
	}
	/**
	 * @return the adsRspnTime
	 */
	public Date getAdsRspnTime() {
		return adsRspnTime;
	}
	/**
	 * @param adsRspnTime the adsRspnTime to set
	 */
	public void setAdsRspnTime(Time adsRspnTime) {
		// Like setSendTime, this takes a java.sql.Time while the field type is Date.
		this.adsRspnTime = adsRspnTime;
	}
	/**
	 * @return the adsRspnCde
	 */
	public String getAdsRspnCde() {
		return adsRspnCde;
	}
	/**
	 * @param adsRspnCde the adsRspnCde to set
	 */
	public void setAdsRspnCde(String adsRspnCde) {
		this.adsRspnCde = adsRspnCde;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the expiredDate
	 */
	public Date getExpiredDate() {
		return expiredDate;
	}

	/**
	 * @param expiredDate the expiredDate to set
	 */
	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}

	/**
	 * @return the purgeDate
	 */
	public Date getPurgeDate() {
		return purgeDate;
	}

	/**
	 * @param purgeDate the purgeDate to set
	 */
	public void setPurgeDate(Date purgeDate) {
		this.purgeDate = purgeDate;
	}
	
	/**
	 * @return the procDate
	 */
	public Date getProcDate() {
		return procDate;
	}

	/**
	 * @param procDate the procDate to set
	 */
	public void setProcDate(Date procDate) {
		this.procDate = procDate;
	}

	/**
	 * @return the prescrOrigCde
	 */
	public String getPrescrOrigCde() {
		return prescrOrigCde;
	}

	/**
	 * @param prescrOrigCde the prescrOrigCde to set
	 */
	public void setPrescrOrigCde(String prescrOrigCde) {
		this.prescrOrigCde = prescrOrigCde;
	}

	/**
	 * @return the lastMaintDate
	 */
	public Date getLastMaintDate() {
		return lastMaintDate;
	}

	/**
	 * @param lastMaintDate the lastMaintDate to set
	 */
	public void setLastMaintDate(Date lastMaintDate) {
		this.lastMaintDate = lastMaintDate;
	}

	/**
	 * @return the lstTransDetails
	 */
	public List<OlpsTransactionDetails> getLstTransDetails() {
		return lstTransDetails;
	}

	/**
	 * @param lstTransDetails the lstTransDetails to set
	 */
	public void setLstTransDetails(List<OlpsTransactionDetails> lstTransDetails) {
		this.lstTransDetails = lstTransDetails;
	}

	/**
	 * @return serialization Factory Id
	 */
	@Override
	public int getFactoryId() {
		return OlpsDataSerializableFactory.ID;
	}

	/**
	 * @return serialization Id
	 */
	@Override
	public int getId() {
		// Class id 2 under factory 4. The nested details use class id 3, and the factory has to
		// create both types.
		return OlpsDataSerializableFactory.OLPSTRANSACTION;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKey() {
		// The key is made from the customer number and custCopCol. For example, custNbr 42 and
		// custCopCol "A" give "42|A", and a null custCopCol gives "42|null". One customer can
		// therefore have one transaction per custCopCol value.
		return custNbr + "|" + custCopCol;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeData(ObjectDataOutput out) throws IOException {
		
	    // The fields are written in declaration order, and readData must read them back the same
	    // way. The detail list goes through writeObject, so its elements must themselves be
	    // serializable by the cache serializer.
	    out.writeUTF(custCopCol 	)	;
	    out.writeLong(custNbr		)	;
	    out.writeObject(sendDate	)	;
	    out.writeObject(sendTime	)	;
	    out.writeUTF(olpsStsCde		)	;
	    out.writeObject(olpsStsDate	)	;
	    out.writeObject(adsRspnDate	)	;
	    out.writeObject(adsRspnTime	)	;
	    out.writeUTF(adsRspnCde		)	;
	    out.writeObject(startDate	)	;
	    out.writeObject(expiredDate	)	;
	    out.writeObject(purgeDate	)	;
	    out.writeObject(procDate	)	;
	    out.writeUTF(prescrOrigCde	)	;
	    out.writeObject(lastMaintDate)	;
	    // The whole list is written as one object. When read back, the list's concrete class is
	    // whatever the serializer chooses, not necessarily the original.
	    out.writeObject(lstTransDetails)	;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void readData(ObjectDataInput in) throws IOException {

		// The order must match writeData exactly. A mismatch misaligns every field that follows
		// it.
		this.custCopCol		= in.readUTF()	;
		this.custNbr		= in.readLong()	;
		this.sendDate		= in.readObject();
		this.sendTime		= in.readObject();
		this.olpsStsCde		= in.readUTF()	;
		this.olpsStsDate	= in.readObject();
		this.adsRspnDate	= in.readObject();
		this.adsRspnTime	= in.readObject();
		this.adsRspnCde		= in.readUTF()	;
		this.startDate		= in.readObject();
		this.expiredDate	= in.readObject();
		this.purgeDate		= in.readObject();
		this.procDate		= in.readObject();
		this.prescrOrigCde	= in.readUTF()	;
		this.lastMaintDate	= in.readObject();
		this.lstTransDetails = in.readObject();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) { return false; }
		if (obj == this) { return true; }
		if (obj.getClass() != getClass()) {
			return false;
		}
		final OlpsTransaction rhs = (OlpsTransaction) obj;
		// The detail list is compared with equals, so two transactions are equal only when their
		// lists hold equal details in the same order.
		return new EqualsBuilder()
				.append(custCopCol, rhs.custCopCol)
				.append(custNbr, rhs.custNbr)
				.append(sendDate, rhs.sendDate)
				.append(sendTime, rhs.sendTime)
				.append(olpsStsCde, rhs.olpsStsCde)
				.append(olpsStsDate, rhs.olpsStsDate)
				.append(adsRspnDate, rhs.adsRspnDate)
				.append(adsRspnTime, rhs.adsRspnTime)
				.append(adsRspnCde, rhs.adsRspnCde)
				.append(startDate, rhs.startDate)
				.append(expiredDate, rhs.expiredDate)
				.append(purgeDate, rhs.purgeDate)
				.append(procDate, rhs.procDate)
				.append(prescrOrigCde, rhs.prescrOrigCde)
				.append(lastMaintDate, rhs.lastMaintDate)
				.append(lstTransDetails, rhs.lstTransDetails)
				.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(custCopCol)
		.append(custNbr)
		.append(sendDate)
		.append(sendTime)
		.append(olpsStsCde)
		.append(olpsStsDate)
		.append(adsRspnDate)
		.append(adsRspnTime)
		.append(adsRspnCde)
		.append(startDate)
		.append(expiredDate)
		.append(purgeDate)
		.append(procDate)
		.append(prescrOrigCde)
		.append(lastMaintDate)
		.append(lstTransDetails)
		.toHashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("custCopCol", custCopCol)
				.append("custNbr", custNbr)
				.append("sendDate", sendDate)
				.append("sendTime", sendTime)
				.append("olpsStsCde", olpsStsCde)
				.append("olpsStsDate", olpsStsDate)
				.append("adsRspnDate", adsRspnDate)
				.append("adsRspnTime", adsRspnTime)
				.append("adsRspnCde", adsRspnCde)
				.append("startDate", startDate)
				.append("expiredDate", expiredDate)
				.append("purgeDate", purgeDate)
				.append("procDate", procDate)
				.append("prescrOrigCde", prescrOrigCde)
				.append("lastMaintDate", lastMaintDate)
				.append("lstTransDetails", lstTransDetails)
				.toString();
	}

}
