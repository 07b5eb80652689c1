/*
 * Mutable result holder: the exporter writes status and callers read it afterwards.
 */
package export;

/**
 * Outcome of an export: status 0 means it succeeded, any other value is the failure code.
 */
public final class ExportOption {
    public int status;
}
