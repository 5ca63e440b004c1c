/*
 * Declares the user access checks: current user name, id and password login, per-entity view and
 * edit rights, and an item iterator.
 */
package cat.dcs.sis.access;

import cat.dcs.sis.domain.model.Entity;

import java.util.Iterator;


public interface AccessPolicy {
    
    String getUserName() throws Exception ;
    
    public boolean checkLogin(String userId, String pass) throws Exception;
    
    boolean canView(Entity obj) throws Exception;
    
    boolean canEdit(Entity obj) throws Exception;
    
    
    Iterator listItems() throws Exception;
   
}
