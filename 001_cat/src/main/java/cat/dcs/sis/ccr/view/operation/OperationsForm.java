package cat.dcs.sis.ccr.view.operation;

import cat.dcs.sis.ccr.business.operation.Operation;
import cat.dcs.sis.ccr.business.segment.Segment;
import cat.idc.b.a.StrutsForm;

import java.util.List;

/**
 * Operations ActionForm
 */
public class OperationsForm extends StrutsForm {
    /**
     * The constructor for OperationsForm
     */
    public OperationsForm() {

    }

    /** infoId */
    private String infoId;

    /**
     * @return Returns the infoId.
     */
    public String getInfoId() {
        return infoId;
    }

    /**
     * @param infoId The infoId to set.
     */
    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    /** list of productInformations */
    private List productInformation;

    /**
     * @return Returns the productInformation.
     */
    public List getProductInformation() {
        return productInformation;
    }

    /**
     * @param productInformation The productInformation to set.
     */
    public void setProductInformation(List productInformation) {
        this.productInformation = productInformation;
    }

    /** list of Operations */
    private List operations;
    /**
     * @return Returns the operation.
     */
    public List getOperation() {
        return operations;
    }

    /**
     * @param operation The operation to set.
     */
    public void setOperation(List operation) {
        this.operations = operation;
    }

    /**operation object selected by the user */
    private Operation selectedOperation;
    /**
     * @return Returns the selectedOperation.
     */
    public Operation getSelectedOperation() {
        return selectedOperation;
    }
    /**
     * @param selectedOperation The selectedOperation to set.
     */
    public void setSelectedOperation(Operation selectedOperation) {
        this.selectedOperation = selectedOperation;
    }


    /** operation RId */
    private String operationRid;
    /**
     * @return Returns the operationRid.
     */
    public String getOperationRid() {
        return operationRid;
    }
    /**
     * @param operationRid The operationRid to set.
     */
    public void setOperationRid(String operationRid) {
        this.operationRid = operationRid;
    }

    /** iescn of the operation */
    private String iescn;

    /**
     * @return Returns the iescn.
     */
    public String getIESCN() {
        return iescn;
    }

    /**
     * @param iescn The iescn to set.
     */
    public void setIESCN(String iescn) {
        this.iescn = iescn;
    }

    /** PrimeSnp of the operation */
    private String primeSnp;
    /**
     * @return Returns the primeSnp.
     */
    public String getPrimeSNP() {
        return primeSnp;
    }
    /**
     * @param primeSnp The primeSnp to set.
     */
    public void setPrimeSNP(String primeSnp) {
        this.primeSnp = primeSnp;
    }

    /**
     * Media number.
     */
    private String mediaNumber;
    /**
     * @return Returns the mediaNumber.
     */
    public String getMediaNumber() {
        return mediaNumber;
    }
    /**
     * @param mediaNumber The mediaNumber to set.
     */
    public void setMediaNumber(String mediaNumber) {
        this.mediaNumber = mediaNumber;
    }
    /**
     * Whether update parts are available.
     */
    private boolean updatePartsAvailable;
    /**
     * @return Returns the updatePartsAvailable.
     */
    public boolean isUpdatePartsAvailable() {
        return updatePartsAvailable;
    }

    /**
     * @param updatePartsAvailable The updatePartsAvailable to set.
     */
    public void setUpdatePartsAvailable(boolean updatePartsAvailable) {
        this.updatePartsAvailable = updatePartsAvailable;
    }
    
    private String arrNo;
	/**
	 * @return the arrNo
	 */
	public String getArrNo() {
		return arrNo;
	}
	/**
	 * @param arrNo the arrNo to set
	 */
	public void setArrNo(String arrNo) {
		this.arrNo = arrNo;
	}
	
	private String techDocIescn;

	
	/**
	 * @return the techDocIescn
	 */
	public String getTechDocIescn() {
		return techDocIescn;
	}
	/**
	 * @param techDocIescn the techDocIescn to set
	 */
	public void setTechDocIescn(String techDocIescn) {
		this.techDocIescn = techDocIescn;
	}
	
	private String langIndicator;
	
	/**
	 * @return the langIndicator
	 */
	public String getLangIndicator() {
		return langIndicator;
	}
	/**
	 * @param langIndicator the langIndicator to set
	 */
	public void setLangIndicator(String langIndicator) {
		this.langIndicator = langIndicator;
	}
	
	private String userInterface;
	/**
	 * @return the userInterface
	 */
	public String getUserInterface() {
		return userInterface;
	}
	/**
	 * @param userInterface the userInterface to set
	 */
	public void setUserInterface(String userInterface) {
		this.userInterface = userInterface;
	}
	
	private String tecMediaNumber;
	/**
	 * @return the tecMediaNumber
	 */
	public String getTecMediaNumber() {
		return tecMediaNumber;
	}
	/**
	 * @param tecMediaNumber the tecMediaNumber to set
	 */
	public void setTecMediaNumber(String tecMediaNumber) {
		this.tecMediaNumber = tecMediaNumber;
	}
	
	private Segment segment;
	/**
	 * @return the segment
	 */
	public Segment getSegment() {
		return segment;
	}
	/**
	 * @param segment the segment to set
	 */
	public void setSegment(Segment segment) {
		this.segment = segment;
	}
    
    public static int mode = 0;
}
