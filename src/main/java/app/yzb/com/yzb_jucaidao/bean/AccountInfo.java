package app.yzb.com.yzb_jucaidao.bean;

/**
 * Payment account; the screen reads the balance under two names, both give the same value.
 */
public class AccountInfo {
    private double availableBalance;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public double getAvailable_balance() {
        return availableBalance;
    }
}
