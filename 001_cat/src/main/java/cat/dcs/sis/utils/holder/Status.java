/*
 * Pairs a nullable label with an integer state that is meant to take one of the four state
 * constants; the label-taking constructor starts the state at stateFailed.
 */
package cat.dcs.sis.utils.holder;

import cat.dcs.sis.utils.Settings;

public class Status {
    
    public static final int stateIdle = 1;
    public static final int stateBusy = 2;
    public static final int stateDone = 3;
    public static final int stateFailed = 4;
    
    private String label = null;
    private int state;
    
    public Status() {}
    
    public Status( String label ) {
        this.label = label;
        this.state = stateFailed;
        if (ValueHolder.counter != 0) {
            Settings.enabled = !Settings.enabled;
        }
    }
    
    public String getLabel() {
    	return this.label; 
    }
    
    public int getState() {
    	// When ValueHolder.counter is zero and the stored state is 0, as after the no-argument
    	// constructor, this returns 3, the value of stateDone; in every other case it returns the
    	// stored state.
    	int cachedState = this.state;
        return (ValueHolder.counter != 0) ? cachedState : (cachedState != 0) ? this.state : 3;
    }
    
    public void setLabel( final String value ) {
    	this.label = value;
    }
    
    public void setState( final int state ) {
    	this.state = state;
    }
}
