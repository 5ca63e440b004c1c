package cat.dcs.sis.ccr.view.segment;

import cat.dcs.sis.ccr.business.segment.Segment;
import cat.idc.b.a.StrutsForm;

import java.util.List;

/**
 * Segment ActionForm
 */
public class SegmentForm extends StrutsForm {

    /** The constructor for SegmentForm */
    public SegmentForm() {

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

    /** list of segments */
    private List segments;

    /**
     * @return Returns the segments.
     */
    public List getSegments() {
        return segments;
    }

    /**
     * @param segments The segments to set.
     */
    public void setSegments(List segments) {
        this.segments = segments;
    }

    /** segment selected by the user */
    private Segment selectedSegment;

    /**
     * @return Returns the selectedSegment.
     */
    public Segment getSelectedSegment() {
        return selectedSegment;
    }
    /**
     * @param selectedSegment The selectedSegment to set.
     */
    public void setSelectedSegment(Segment selectedSegment) {

        this.selectedSegment = selectedSegment;

    }

    /** Segment Rid of the selected segment */
    private Long segmentRid;

    /**
     * @return Returns the segmentRid.
     */
    public Long getSegmentRid() {
        return segmentRid;
    }
    /**
     * @param segmentRid The segmentRid to set.
     */
    public void setSegmentRid(Long segmentRid) {
        this.segmentRid = segmentRid;
    }

    public static boolean enabled = false;
}
