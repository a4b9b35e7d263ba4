/*
 * Stand-in for the label printer SDK's CpclCommand (com.smart.command), which no registry here
 * serves: builds the CPCL text command line by line from the calls ConsultaPrecoViewModel makes;
 * getCommand() gives the bytes to write to the printer.
 */
package com.smart.command;

import java.nio.charset.StandardCharsets;

public class CpclCommand {

    public enum ALIGNMENT { LEFT, CENTER }

    public enum TEXT_FONT {
        FONT_0(0), FONT_4(4);

        private final int value;

        TEXT_FONT(int value) {
            this.value = value;
        }
    }

    public enum COMMAND {
        VBARCODE("VB");

        private final String value;

        COMMAND(String value) {
            this.value = value;
        }
    }

    public enum BARCODETYPE {
        EAN_13("EAN13");

        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }
    }

    private final StringBuilder lines = new StringBuilder();

    private void line(String text) {
        lines.append(text).append("\r\n");
    }

    /** Label header: offset 0, 200 dpi both ways, label height in dots and quantity. */
    public void addInitializePrinter(int height, int quantity) {
        line("! 0 200 200 " + height + " " + quantity);
    }

    public void addInitializePrinter() {
        addInitializePrinter(210, 1);
    }

    public void addJustification(ALIGNMENT alignment) {
        line(alignment.name());
    }

    /** Text rotated 90 degrees: font, size, x, y, text. */
    public void addText90(TEXT_FONT font, int size, int x, int y, String text) {
        line("T90 " + font.value + " " + size + " " + x + " " + y + " " + text);
    }

    public void addText(TEXT_FONT font, int size, int x, int y, String text) {
        line("T " + font.value + " " + size + " " + x + " " + y + " " + text);
    }

    /** Prints the barcode's data under it with this font, offset in dots. */
    public void addBarcodeText(int font, int offset) {
        line("BARCODE-TEXT " + font + " 0 " + offset);
    }

    /** Barcode of narrow bar 1 and ratio 1: height, x, y, data. */
    public void addBarcode(COMMAND command, BARCODETYPE type, int height, int x, int y, String data) {
        line(command.value + " " + type.value + " 1 1 " + height + " " + x + " " + y + " " + data);
    }

    public void addPoPrint() {
        line("POPRINT");
    }

    public byte[] getCommand() {
        return lines.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
