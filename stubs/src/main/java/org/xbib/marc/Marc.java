/*
 * Stand-in for org.xbib.marc.Marc (xbib marc, not served by Maven Central): only the builder chain
 * Marc.builder().setInputStream().setCharset().setMarcListener().build().writeCollection() that the adapter module calls.
 * It reads ISO 2709 records with org.marc4j's MarcStreamReader and reports them to the MarcListener.
 */
package org.xbib.marc;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.marc4j.MarcException;
import org.marc4j.MarcStreamReader;
import org.marc4j.marc.ControlField;
import org.marc4j.marc.DataField;
import org.marc4j.marc.Record;
import org.marc4j.marc.Subfield;
import org.marc4j.marc.VariableField;

public final class Marc {

    private static final String FORMAT = "MARC21";

    private final Builder builder;

    private Marc(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads all ISO 2709 records of the input stream and fires the collection, record, leader and field events.
     *
     * @throws IOException if the input cannot be read as ISO 2709
     */
    public void writeCollection() throws IOException {
        MarcListener listener = builder.marcListener;
        MarcStreamReader reader = new MarcStreamReader(builder.inputStream, builder.charset.name());
        listener.beginCollection();
        try {
            while (reader.hasNext()) {
                writeRecord(reader.next(), listener);
            }
        } catch (MarcException e) {
            throw new IOException(e);
        }
        listener.endCollection();
    }

    private static void writeRecord(Record record, MarcListener listener) {
        listener.beginRecord(FORMAT, getType(record.getLeader().getTypeOfRecord()));
        listener.leader(record.getLeader().marshal());
        for (VariableField variableField : record.getVariableFields()) {
            if (variableField instanceof ControlField) {
                listener.field(new MarcField(variableField.getTag(), null, ((ControlField) variableField).getData()));
            } else {
                DataField dataField = (DataField) variableField;
                MarcField field = new MarcField(dataField.getTag(), "" + dataField.getIndicator1() + dataField.getIndicator2(), null);
                for (Subfield subfield : dataField.getSubfields()) {
                    field.getSubfields().add(new MarcField.Subfield(String.valueOf(subfield.getCode()), subfield.getData()));
                }
                listener.field(field);
            }
        }
        listener.endRecord();
    }

    /**
     * @return the MarcXchange record type for the type of record (leader position 06)
     */
    private static String getType(char typeOfRecord) {
        switch (typeOfRecord) {
            case 'z':
                return "Authority";
            case 'u':
            case 'v':
            case 'x':
            case 'y':
                return "Holdings";
            case 'w':
                return "Classification";
            case 'q':
                return "Community";
            default:
                return "Bibliographic";
        }
    }

    public static final class Builder {

        private InputStream inputStream;

        private Charset charset = StandardCharsets.UTF_8;

        private MarcListener marcListener;

        private Builder() {
        }

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public Builder setCharset(Charset charset) {
            this.charset = charset;
            return this;
        }

        public Builder setMarcListener(MarcListener marcListener) {
            this.marcListener = marcListener;
            return this;
        }

        public Marc build() {
            return new Marc(this);
        }
    }
}
