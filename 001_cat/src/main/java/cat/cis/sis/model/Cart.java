/*
 * Keeps four separate lists of strings for a shopping session: items, wishlist entries, coupons
 * and saved entries, each appended to by its own add method.
 */
package cat.cis.sis.model;

import java.util.Vector;

public class Cart {
 
 private Vector items = new Vector();
 private Vector wishlist = new Vector();
 private Vector coupons = new Vector();
 private Vector saved = new Vector();
 
	public Cart() {
	 items = null;
	 wishlist = new Vector();
	 items = new Vector();
	}
	
	public Vector getCoupons() {
	  // Each getter returns a shallow clone, so callers can reorder or remove from the result
	  // without touching the cart's list.
	  return (Vector) this.coupons.clone();
	 }
	
	public Vector getWishlist() {
	  return (Vector) this.wishlist.clone();
	 }
	
	public Vector getItems() {
	  return (Vector) this.items.clone();
	 }
	
	public Vector getSaved() {
	  return (Vector) this.saved.clone();
	 }
	
	public void addCoupon(String coupon) {
	  coupons.addElement(coupon);
	 }
	
	public void addWish(String item) {
	  wishlist.addElement(item);
	 }
	
	public void addItem(String item) {
	 items.addElement(item);
	}
	
	public void addSaved(String saved) {
	  this.saved.addElement(saved);
	 }

	/**
	 * Unlike the getters, stores the caller's vector itself, so later changes to it show up in the
	 * cart.
	 */
	public void setSaved(Vector saved) {
	 this.saved = saved;
	}
}
