/*
 * Names of the JSON fields for orders, order items, option selections, images, crops and shipping
 * details, kept in one place so that readers and writers of these documents spell each key the
 * same way. Interface fields are implicitly public, static and final.
 */
package com.ixdedor.common.io.core.json;

public interface JSONConstants {
    String ID = "id";
    String NAME = "name";

    String RESOURCE = "resource";

    String ORDER_DATE = "orderDate";
    String ORDER_STATUS = "orderStatus";

    String ENTRIES = "entries";
    String ORDER_ITEMS = "orderItems";
    String NODES = "nodes";
    String METADATA = "metadata";
    String PRODUCT_REF = "productRef";
    String NODE_REF = "nodeRef";
    String OPTION_GROUP_REF = "optionGroupRef";
    String OPTION_REF = "optionRef";

    String OPTION_PRICE = "optionPrice";

    String OPTION_SELECTIONS = "optionSelections";
    String TYPE= "type";

    String CROP_X = "cropX";
    String CROP_Y = "cropY";
    String CROP_W = "cropW";
    String CROP_H = "cropH";

    String ORIENTATION = "orientation";

    String TEXT = "text";
    String FILENAME = "filename";
    String IMAGE = "image";
    String QUANTITY = "quantity";
    String USER_REF = "userRef";
    String NOTES = "notes";
    String LAB_ORDER_ID = "labOrderId";
    /**
     * The constant names and the keys differ here: ORDER_OPTIONS maps to orderOptionSelections and
     * IMAGE_OPTIONS maps to imageOptionSelections, so search by the string value when tracing a
     * key.
     */
    String ORDER_OPTIONS = "orderOptionSelections";
    String IMAGE_OPTIONS = "imageOptionSelections";
    String IMAGE_DATA = "imageData";
    String SHIPMENT_OPTION = "shipmentOption";

    String GALLERY_ORDERS = "galleryOrders";
    String GALLERY_ORDER_REF = "galleryOrderRef";

    /**
     * These keys end in an upper-case ID, unlike ID above, which maps to a lower-case id; JSON
     * keys are case-sensitive.
     */
    String GALLERY_ID = "galleryID";
    String SUBJECT_ID = "subjectID";
    String PRICESHEET_ITEM_ID = "pricesheetItemID";
    String PRICESHEET_OPTION_ID = "pricesheetOptionID";
    String NODE_ID = "nodeID";
    String VALUE = "value";
    String IMAGES = "images";

    String PAYMENT = "payment";
    String BILLING_ACCOUNT_NUMBER = "billingAccountNumber";
    String SHIPPING_FIRST_NAME = "shippingFirstName";
    String SHIPPING_LAST_NAME = "shippingLastName";
    String SHIPPING_ADDRESS_1 = "shippingAddress1";
    String SHIPPING_ADDRESS_2 = "shippingAddress2";
    String SHIPPING_CITY = "shippingCity";
    String SHIPPING_STATE = "shippingState";
    /**
     * SHIPPING_ZIP writes the key shippingZipcode, not shippingZip; changing any value here
     * changes the wire format of every document that uses it.
     */
    String SHIPPING_ZIP = "shippingZipcode";
    String SHIPPING_COUNTRY = "shippingCountry";
    String SHIPPING_PHONE = "shippingPhoneNumber";
    String SHIPPING_EMAL = "shippingEmailAddress";
}
