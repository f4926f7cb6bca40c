/*
 * Holds one requested quantity change: the target quantity, the signed change from the previous
 * selection, a bundle index, a type and a source, all filled in through Builder. After build, only
 * quantity and the change amount can change, and only through validate, which clamps them
 * together.
 */
package com.talnorix.app.products;

public class Quantity {

    public static final String SOURCE_CART = "CART";
    public static final String SOURCE_PPV = "PPV";
    public static final String SOURCE_PLV = "PLV";
    public static final String SOURCE_POST_ORDER = "POST_ORDER";

    public static final String TYPE_INCREMENT = "INCREMENT";
    public static final String TYPE_DECREMENT = "DECREMENT";
    public static final String TYPE_DROPDOWN = "DROPDOWN";
    public static final String TYPE_BUNDLE = "BUNDLE";
    public static final String TYPE_DECREMENT_LONG_PRESS = "DECREMENT_LONG_PRESS";

    /**
     * Target quantity after the change, filled from the Builder's argument.
     */
    private int quantity;
    /**
     * Signed difference from the previous selection; validate keeps it consistent whenever it
     * clamps quantity.
     */
    private int quantityChangeAmount;
    private int quantityBundleIndex;
    private String quantityType;
    private String source;

    private Quantity(int preQuantity, int quantityChangeAmount, int quantityBundleIndex,String quantityType, String source) {

        this.quantity = preQuantity;
        this.quantityChangeAmount = quantityChangeAmount;
        this.quantityBundleIndex = quantityBundleIndex;
        this.quantityType = quantityType;
        this.source = source;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getQuantityBundleIndex() {
        return quantityBundleIndex;
    }

    public int getQuantityChangeAmount() {
        return quantityChangeAmount;
    }

    /**
     * Signed text of the change: 3 gives "+3", -2 gives "-2" and 0 gives "0".
     */
    public String getQuantityChangeString() {

        StringBuilder quantityChangeString = new StringBuilder();

        if (quantityChangeAmount > 0) {
            quantityChangeString.append("+");
        }
        quantityChangeString.append(quantityChangeAmount);
        return String.valueOf(quantityChangeString);
    }

    public String getQuantityType() {
        return quantityType;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // source is not included in this text.
        return "Quantity{" +
                "quantity=" + quantity +
                ", quantityChangeAmount=" + quantityChangeAmount +
                ", quantityBundleIndex=" + quantityBundleIndex +
                ", quantityType='" + quantityType + "\'" +
                '}';
    }

    /**
     * Clamps the quantity to the range 0..finalMaxQuantity, adjusting the change amount accordingly.
     *
     * @param finalMaxQuantity the largest allowed quantity
     * @return true if the quantity had to be adjusted
     */
    public boolean validate(int finalMaxQuantity) {

        // For example, quantity 12, change 5 and max 10 give change 3 and quantity 10.
        if (quantity > finalMaxQuantity) {
            quantityChangeAmount = quantityChangeAmount - (quantity - finalMaxQuantity);
            quantity = finalMaxQuantity;
            return true;
        } else if (quantity < 0) {
            // For example, quantity -2 and change -5 give change -3 and quantity 0.
            quantityChangeAmount = quantityChangeAmount - quantity;
            quantity = 0;
            return true;
        }

        return false;
    }

    /**
     * Fields left unset default to 0 or null, and the constructor argument becomes the target
     * quantity.
     */
    public static class Builder {

        private int quantity;
        private int quantityChangeAmount;
        private int quantityBundleIndex;
        private String quantityType;

        private String source;

        public Builder(int newQuantity) {

            this.quantity = newQuantity;
        }

        public Quantity build() {
            return new Quantity(quantity, quantityChangeAmount, quantityBundleIndex, quantityType, source);
        }

        public Builder quantityBundleIndex(int quantityBundleIndex) {
            this.quantityBundleIndex = quantityBundleIndex;
            return this;
        }

        public Builder quantityChangeAmount(int quantityChangeAmount) {
            this.quantityChangeAmount = quantityChangeAmount;
            return this;
        }

        public Builder quantityType(String quantityType) {
            this.quantityType = quantityType;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

    }
}
