/*
 * Holds one trip booking: route and place names, the departure date as both a Date and a string,
 * vehicle, company and contact details, and the inputs of the search that found it. Most methods
 * are plain field access. __setDaoSession links the object to a DaoSession, after which delete,
 * refresh and update go through the cached DOOsTripInfoDao. The linked order summary is loaded
 * lazily by BookingReference, and the seat list by id, each through its own DAO. Any of these that
 * needs the database throws DaoException while no session is set.
 */
package mirono.easibookbustickets.data;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class DOOsTripInfo {

    private Long id;
    private String VehiclePlateNumber;
    private String BerthNumber;
    private String TripNo;
    private Date DepartDate;
    private String BoardingCode;
    private String RouteId;
    private String FromPlace;
    private String FromSubPlace;
    private String FromSubSubPlace;
    private String ToPlace;
    private String ToSubPlace;
    private String ToSubSubPlace;
    private String DropOffAddress;
    private String PickupAddress;

    private String Gate;
    private String PlatForm;
    private String OrderCode;
    private String SubCompany;

    private String BookingReference;
    private String CompanyName;
    private int CompanyId;
    /**
     * A string form kept next to the Date in DepartDate; the two are set separately, and nothing
     * here keeps them in sync.
     */
    private String sDepartDate;
    private String type;
    private int Mode;
    /**
     * Set by both constructors and its setter, but the order summary relation below resolves
     * through BookingReference, not through this value.
     */
    private long orderSummaryId;
    /**
     * Null means the list has not been loaded yet; getSeatDetails fills it and resetSeatDetails
     * clears it again.
     */
    private List<DOSeatDetails> SeatDetails;
    private DODPFeeBreakDown DPFeeBreakDown;
    /**
     * Cached target of the to-one relation; it is returned as is while orderSummary__resolvedKey
     * is still the String held in BookingReference.
     */
    private DOOrderSummary orderSummary;
    /**
     * Booking reference the cached orderSummary was loaded or set for; transient, so Java
     * serialization drops it along with the session fields.
     */
    private transient String orderSummary__resolvedKey;
    private boolean IsRequireContact;
    /**
     * -1 is the starting value of both IDs unless the full constructor or a setter supplies
     * another value.
     */
    private int terminalID = -1;
    private int operatorID = -1;
    /**
     * Both search inputs start as empty strings, but the full constructor can overwrite them with
     * null.
     */
    private String searchValueInput = "";
    private String departDateInput = "";

    /**
     * Used for active entity operations.
     */
    private transient DaoSession daoSession;
    /**
     * DAO taken from the session in __setDaoSession; it is null while the entity is detached,
     * which makes delete, refresh and update throw.
     */
    private transient DOOsTripInfoDao myDao;
    
    
    /**
     * Leaves the -1 IDs and empty input strings as set in the field declarations, and every other
     * field null, zero or false.
     */
    public DOOsTripInfo() {

    }
    
    /**
     * Sets the core trip fields only; Gate, PlatForm, OrderCode, SubCompany, TripNo and
     * IsRequireContact keep null or false, and the IDs and search inputs keep their -1 and
     * empty-string starting values.
     */
    public DOOsTripInfo(Long id, String bookingReference, int mode, int companyId, Date departDate, String RouteId, String CompanyName,
    		String DropOffAddress, String FromPlace, String FromSubPlace, String FromSubSubPlace,
    		String PickupAddress, String ToPlace, String ToSubPlace, String ToSubSubPlace, String type,
    		long orderSummaryId, String VehiclePlateNumber, String BerthNumber, String sDepartDate, String BoardingCode) {
        this.id = id;
        this.BookingReference = bookingReference;
        this.Mode = mode;
        this.CompanyId = companyId;
        this.DepartDate = departDate;
        this.RouteId = RouteId;
        this.CompanyName = CompanyName;
        this.DropOffAddress = DropOffAddress;
        this.FromPlace = FromPlace;
        this.FromSubPlace = FromSubPlace;
        this.FromSubSubPlace = FromSubSubPlace;
        this.PickupAddress = PickupAddress;
        this.ToPlace = ToPlace;
        this.ToSubPlace = ToSubPlace;
        this.ToSubSubPlace = ToSubSubPlace;
        this.type = type;
        this.orderSummaryId = orderSummaryId;
        this.VehiclePlateNumber = VehiclePlateNumber;
        this.BerthNumber = BerthNumber;
        this.sDepartDate = sDepartDate;
        this.BoardingCode = BoardingCode;
    }
        
    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session and caches its DOOsTripInfoDao; passing null detaches both at once.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getDOOsTripInfoDao() : null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Without a cached DAO there is nothing to delete through, so a detached entity throws
        // instead.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    public String getBerthNumber() {
		return BerthNumber;
	}



	public String getBoardingCode() {
		return BoardingCode;
	}



	public String getBookingReference() {
		return BookingReference;
	}



	public int getCompanyId() {
		return CompanyId;
	}



	public String getCompanyName() {
		return CompanyName;
	}



	public DODPFeeBreakDown getDPFeeBreakDown() {
		return DPFeeBreakDown;
	}



	public Date getDepartDate() {
		return DepartDate;
	}

	public String getDepartDateInput() {
		return departDateInput;
	}

	public String getDropOffAddress() {
		return DropOffAddress;
	}



	public String getFromPlace() {
		return FromPlace;
	}



	public String getFromSubPlace() {
		return FromSubPlace;
	}



	public String getFromSubSubPlace() {
		return FromSubSubPlace;
	}



	public String getGate() {
		return Gate;
	}



	public Long getId() {
		return id;
	}
	
	public boolean getIsRequireContact() {
		return IsRequireContact;
	}



	public int getMode() {
		return Mode;
	}

	public int getOperatorID() {
		return operatorID;
	}

	public String getOrderCode() {
		return OrderCode;
	}



	/** To-one relationship, resolved on first access. Mapped by BookingReference. */
    public DOOrderSummary getOrderSummary() {
        // Loads from DOOrderSummaryDao only when nothing has been resolved yet or BookingReference
        // now holds a different String object than the one last resolved; otherwise the cached
        // summary is returned without a query.
        String __key = this.BookingReference;
        if (orderSummary__resolvedKey == null || orderSummary__resolvedKey != __key) {
            // Only the load path needs the session, so a detached entity throws here, while one
            // whose summary was already set through setOrderSummary with a non-null key does not.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DOOrderSummaryDao targetDao = daoSession.getDOOrderSummaryDao();
            // The query runs outside the lock, and then the result and its key are written
            // together under this object's lock, the same lock that setOrderSummary and
            // resetSeatDetails take.
            DOOrderSummary orderSummaryNew = targetDao.load(__key);
            synchronized (this) {
                orderSummary = orderSummaryNew;
            	orderSummary__resolvedKey = __key;
            }
        }
        return orderSummary;
    }

    public long getOrderSummaryId() {
		return orderSummaryId;
	}

    public String getPickupAddress() {
		return PickupAddress;
	}



	public String getPlatForm() {
		return PlatForm;
	}



	public String getRouteId() {
		return RouteId;
	}



	public String getSDepartDate() {
		return sDepartDate;
	}

	public String getSearchValueInput() {
		return searchValueInput;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DOSeatDetails> getSeatDetails() {
        // Queries the seats by this trip's id on the first call. The second null check inside the
        // lock keeps a list that another thread stored in the meantime instead of replacing it.
        if (SeatDetails == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DOSeatDetailsDao targetDao = daoSession.getDOSeatDetailsDao();
            List<DOSeatDetails> SeatDetailsNew = targetDao._queryDOOsTripInfo_SeatDetails(id);
            synchronized (this) {
                if(SeatDetails == null) {
                    SeatDetails = SeatDetailsNew;
                }
            }
        }
        return SeatDetails;
    }



	public String getSubCompany() {
		return SubCompany;
	}



	public int getTerminalID() {
		return terminalID;
	}

	public String getToPlace() {
		return ToPlace;
	}



	public String getToSubPlace() {
		return ToSubPlace;
	}



	public String getToSubSubPlace() {
		return ToSubSubPlace;
	}



	public String getTripNo() {
		return TripNo;
	}



	public String getType() {
		return type;
	}



	public String getVehiclePlateNumber() {
		return VehiclePlateNumber;
	}



	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetSeatDetails() {
        // Setting the list to null makes the next getSeatDetails call query the DAO again.
        SeatDetails = null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Reloads this object's fields from the database through the cached DAO, so the entity
        // must be attached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

	public void setBerthNumber(String berthNumber) {
		BerthNumber = berthNumber;
	}



	public void setBoardingCode(String boardingCode) {
		BoardingCode = boardingCode;
	}



	public void setBookingReference(String bookingReference) {
		BookingReference = bookingReference;
	}



	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}



	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}



	public void setDPFeeBreakDown(DODPFeeBreakDown dPFeeBreakDown) {
		DPFeeBreakDown = dPFeeBreakDown;
	}



	public void setDepartDate(Date departDate) {
		DepartDate = departDate;
	}

	public void setDepartDateInput(String departDateInput) {
		this.departDateInput = departDateInput;
	}

	public void setDropOffAddress(String dropOffAddress) {
		DropOffAddress = dropOffAddress;
	}



	public void setFromPlace(String fromPlace) {
		FromPlace = fromPlace;
	}



	public void setFromSubPlace(String fromSubPlace) {
		FromSubPlace = fromSubPlace;
	}



	public void setFromSubSubPlace(String fromSubSubPlace) {
		FromSubSubPlace = fromSubSubPlace;
	}



	public void setGate(String gate) {
		Gate = gate;
	}



	public void setId(Long id) {
		this.id = id;
	}



	public void setIsRequireContact(boolean isRequireContact) {
		IsRequireContact = isRequireContact;
	}
	
	public void setMode(int mode) {
		Mode = mode;
	}

	public void setOperatorID(int operatorID) {
		this.operatorID = operatorID;
	}



	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}



	/** To-one relationship, resolved on first access. Mapped by BookingReference. */
    public void setOrderSummary(DOOrderSummary orderSummary) {
        // Caches the given summary, copies its booking reference into BookingReference and records
        // that reference as resolved, so the next getOrderSummary returns this object without a
        // query. Passing null clears BookingReference too and leaves nothing resolved, so the next
        // getOrderSummary goes to the DAO.
        synchronized (this) {
        	this.orderSummary = orderSummary;
            this.BookingReference = orderSummary == null ? null : orderSummary.getBookingReference();
            this.orderSummary__resolvedKey = BookingReference;
        }
    }

    public void setOrderSummaryId(long orderSummaryId) {
		this.orderSummaryId = orderSummaryId;
	}



	public void setPickupAddress(String pickupAddress) {
		PickupAddress = pickupAddress;
	}

	public void setPlatForm(String platForm) {
		PlatForm = platForm;
	}



	public void setRouteId(String routeId) {
		RouteId = routeId;
	}



	public void setSDepartDate(String sDepartDate) {
		this.sDepartDate = sDepartDate;
	}

	public void setSearchValueInput(String searchValueInput) {
		this.searchValueInput = searchValueInput;
	}

	public void setSubCompany(String subCompany) {
		SubCompany = subCompany;
	}



	public void setTerminalID(int terminalID) {
		this.terminalID = terminalID;
	}



	public void setToPlace(String toPlace) {
		ToPlace = toPlace;
	}



	public void setToSubPlace(String toSubPlace) {
		ToSubPlace = toSubPlace;
	}



	public void setToSubSubPlace(String toSubSubPlace) {
		ToSubSubPlace = toSubSubPlace;
	}



	public void setTripNo(String tripNo) {
		TripNo = tripNo;
	}



	public void setType(String type) {
		this.type = type;
	}



	public void setVehiclePlateNumber(String vehiclePlateNumber) {
		VehiclePlateNumber = vehiclePlateNumber;
	}



	/** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Writes the current field values back through the cached DAO and throws DaoException when
        // detached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

	/**
	 * Sets everything the shorter constructor sets plus gate, platform, order code, sub-company,
	 * contact flag, trip number, terminal and operator IDs and the two search inputs. Any null
	 * passed for the inputs replaces their empty-string starting values.
	 */
	public DOOsTripInfo(Long id, String bookingReference, int mode , int companyId, Date departDate, String RouteId, String CompanyName,
			String DropOffAddress, String FromPlace, String FromSubPlace, String FromSubSubPlace,
			String PickupAddress, String ToPlace, String ToSubPlace, String ToSubSubPlace, String type,
			long orderSummaryId, String VehiclePlateNumber, String BerthNumber, String sDepartDate, String Gate, 
			String PlatForm, String OrderCode, String SubCompany, boolean IsRequireContact, String TripNo, 
			int pTerminalID, int pOperatorID, String pSearchValueInput, String pDepartDateInput, String pBoardingCode) {
		this.id = id;
        this.BookingReference = bookingReference;
        this.Mode = mode;
        this.CompanyId = companyId;
        this.DepartDate = departDate;
        this.RouteId = RouteId;
        this.CompanyName = CompanyName;
        this.DropOffAddress = DropOffAddress;
        this.FromPlace = FromPlace;
        this.FromSubPlace = FromSubPlace;
        this.FromSubSubPlace = FromSubSubPlace;
        this.PickupAddress = PickupAddress;
        this.ToPlace = ToPlace;
        this.ToSubPlace = ToSubPlace;
        this.ToSubSubPlace = ToSubSubPlace;
        this.type = type;
        this.orderSummaryId = orderSummaryId;
        this.VehiclePlateNumber = VehiclePlateNumber;
        this.BerthNumber = BerthNumber;
        this.sDepartDate = sDepartDate;
        this.Gate = Gate;
        this.PlatForm = PlatForm;
        this.OrderCode = OrderCode;
        this.SubCompany = SubCompany;
        this.IsRequireContact = IsRequireContact;
        this.TripNo = TripNo;
        this.terminalID = pTerminalID;
        this.operatorID = pOperatorID;
        this.searchValueInput = pSearchValueInput;
        this.departDateInput = pDepartDateInput;
        this.BoardingCode = pBoardingCode;
	}

}
