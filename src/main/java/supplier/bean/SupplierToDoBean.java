package supplier.bean;

/**
 * A to-do message (type used by the read-flag callback).
 */
public class SupplierToDoBean {
}
