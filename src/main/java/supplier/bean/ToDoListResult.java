package supplier.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * A page of the buyer's to-do messages.
 */
public class ToDoListResult extends GsonBaseProtocol {
}
